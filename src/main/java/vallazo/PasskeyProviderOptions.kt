package vallazo

/**
 * All fields default to null, so PasskeyProviderOptions() needs no arguments.
 */
data class PasskeyProviderOptions (
    /**
     * Relying Party ID for WebAuthn.
     */
    var rpId: String? = null, 
    /**
     * Relying Party display name.
     */
    var rpName: String? = null, 
    /**
     * User name.
     */
    var userName: String? = null, 
    /**
     * User-facing display name.
     */
    var userDisplayName: String? = null
) {
    companion object
}
