package app.nostr

import java.util.UUID

/**
 * Registers installation ids and refreshes their tokens. The app reaches no installation service,
 * so tokens are issued here, valid for [tokenLifetimeMs]. current is the last token issued.
 */
class InstallationClient(@JvmField val tokenLifetimeMs: Long = 7L * 24 * 60 * 60 * 1000) {
    @Volatile
    @JvmField
    var current: InstallationToken? = null

    fun register(request: InstallationIdRequest, trace: OperationTrace): Boolean {
        current = InstallationToken(request.id, UUID.randomUUID().toString(), System.currentTimeMillis() + tokenLifetimeMs)
        return true
    }

    /** Renews the current token; false when there is none to renew. */
    fun refresh(trace: OperationTrace): Boolean {
        val token = current ?: return false
        current = InstallationToken(token.id, UUID.randomUUID().toString(), System.currentTimeMillis() + tokenLifetimeMs)
        return true
    }
}
