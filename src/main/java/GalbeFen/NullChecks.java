/*
 * Both methods return the reference unchanged after a null check; the first throws through
 * getClass() on null, the second with the message's string form.
 */
package GalbeFen;

public abstract class NullChecks {
    public static Object requireNonNull(Object reference) {
        reference.getClass();
        return reference;
    }

    public static Object requireNonNullWithMessage(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
