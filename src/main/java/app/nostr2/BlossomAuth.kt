package app.nostr2

import app.nostr.RelayRpc
import java.util.Base64

/**
 * Produces `Nostr <base64>` authorization values for Blossom HTTP
 * endpoints.
 */
object BlossomAuth {

    /**
     * Builds `Nostr <base64>` for [action] over [sha256Hex].
     * [macsController] must not be null.
     */
    suspend fun upload(
        macsController: Signer,
        sha256Hex: String,
        action: AuthAction
    ): String {
        val sign = buildAuthTags(sha256Hex, action)
        val event = RelayRpc.signEvent(
            signer = macsController,
            kind = 24242,
            content = "Upload",
            tags = sign
        )
        return authHeader(event)
    }

    /** Returns the tag set used for [sha256Hex] signing. */
    fun buildAuthTags(
        sha256Hex: String,
        action: AuthAction
    ): List<List<String>> {
        val expires = System.currentTimeMillis() / 1000 + DEFAULT_TTL_SECONDS
        return listOf(
            listOf("t", action.value),
            listOf("x", sha256Hex),
            listOf("expiration", expires.toString())
        )
    }

    fun authHeader(event: NostrEvent): String =
        "Nostr ${Base64.getEncoder().encodeToString(event.toJson().toByteArray(Charsets.UTF_8))}"

    private const val DEFAULT_TTL_SECONDS: Long = 300L
}
