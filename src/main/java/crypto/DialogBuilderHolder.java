package crypto;

/** The share text decoder is not here: the text stays as received, nothing is decrypted. */
public class DialogBuilderHolder {
    public static String decrypt(String text, String key) {
        return text;
    }
}
