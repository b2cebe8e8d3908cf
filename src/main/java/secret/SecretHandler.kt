package secret

/** The chapter's "secret" is left as it came: nothing here decodes it. */
object SecretHandler {
    fun applySecret(secret: String) {}
}
