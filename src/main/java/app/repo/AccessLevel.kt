package app.repo

import kotlinx.serialization.Serializable

/**
 * How the active account signs: with its own stored key, through an external signer app, or not at
 * all (watch-only, signed in with an npub). Saved with each account in [AccountInfo].
 */
@Serializable
enum class AccessLevel {
    KEYPAIR,
    SIGNER,
    WATCH_ONLY;

    companion object {
        /** The name some screens give the watch-only level. */
        val READ_ONLY: AccessLevel get() = WATCH_ONLY

        /** The name some screens give the external signer level. */
        val REMOTE: AccessLevel get() = SIGNER
    }
}
