/*
 * Reads and builds Nostr event tags and handles encrypted wallet backups stored as kind 30078
 * app-data events. Tag readers scan event.tags for rows whose first element matches a name, check
 * row size before indexing, and return empty lists, null or false when rows are missing. The
 * backup path normalizes input, encrypts it to the signer's own public key and publishes it
 * through RelayRpc under a d tag. The fetch path decrypts with the event author's key and rejects
 * content that fails shape checks. buildImetaTags writes the same "key value" element format that
 * parseImetaTags reads.
 */
package app.nostr2

import android.content.Intent
import android.net.Uri
import app.nostr.HexCodec
import app.nostr.RelayRpc
import app.ui2.ImetaParser
import java.security.MessageDigest

object NostrHelpers {

    fun parseImetaTags(event: NostrEvent): List<ImetaEntry> {
        return event.tags.filter { it.size > 1 && it.first() == "imeta" }.mapNotNull { tag ->
            val map = java.util.LinkedHashMap<String, String>()
            val fallbacks = mutableListOf<String>()
            for (i in 1 until tag.size) {
                val item = tag[i]
                val sp = item.indexOf(' ')
                if (sp <= 0) continue
                val key = item.substring(0, sp)
                val value = item.substring(sp + 1)
                if (key == "fallback") fallbacks.add(value) else map[key] = value
            }
            // An imeta tag without a url key is dropped by mapNotNull instead of producing an
            // entry.
            val url = map["url"] ?: return@mapNotNull null
            ImetaEntry(
                url = url,
                mimeType = map["m"],
                thumbhash = map["thumbhash"],
                blurhash = map["blurhash"],
                dim = map["dim"],
                alt = map["alt"]?.let { ImetaParser.cleanText(it)?.ifEmpty { null } },
                hash = map["x"],
                fallback = fallbacks
            )
        }
    }

    fun parseOptions(event: NostrEvent): List<PollOption> {
        // Rows shorter than three elements are skipped, so it[1] and it[2] cannot go out of
        // bounds. Options keep their tag order.
        return event.tags.filter { it.size >= 3 && it[0] == "option" }
            .map { PollOption(it[1], it[2]) }
    }

    /**
     * Only the first three relay rows are kept.
     */
    fun getRelays(event: NostrEvent): List<String> =
        event.tags.filter { it.size >= 2 && it[0] == "relay" }.map { it[1] }.take(3)

    /**
     * Only the first e tag counts; any later e tags are ignored.
     */
    fun getEventReference(event: NostrEvent): String? =
        event.tags.find { it.size >= 2 && it[0] == "e" }?.get(1)

    fun getResponseIds(event: NostrEvent): List<String> =
        event.tags.filter { it.size >= 2 && it[0] == "response" }.map { it[1] }

    // Blank content or a "deleted" = "true" tag marks the event as deleted.
    fun isDeleted(event: NostrEvent): Boolean {
        if (event.content.isBlank()) return true
        return event.tags.any { it.size >= 2 && it[0] == "deleted" && it[1] == "true" }
    }

    fun hasEnded(event: NostrEvent): Boolean {
        // endsAt is read as Unix seconds and compared with the current time in seconds. A missing
        // or non-numeric value means the poll never ends. Because the check is strictly greater,
        // an endsAt equal to now is not yet ended.
        val endsAt = event.tags.find { it.size >= 2 && it[0] == "endsAt" }?.get(1)?.toLongOrNull()
        if (endsAt == null) return false
        return System.currentTimeMillis() / 1000 > endsAt
    }

    fun isClosed(event: NostrEvent): Boolean {
        // Same rule as hasEnded, applied to closed_at.
        val closedAt = event.tags.find { it.size >= 2 && it[0] == "closed_at" }?.get(1)?.toLongOrNull()
        if (closedAt == null) return false
        return System.currentTimeMillis() / 1000 > closedAt
    }

    fun parsePollOptions(event: NostrEvent): List<ZapPollOption> {
        return event.tags.filter { it.size >= 3 && it[0] == "poll_option" }
            .mapNotNull { ZapPollOption(it[1].toIntOrNull() ?: return@mapNotNull null, it[2]) }
    }

    /**
     * Gives the same result as getRelays.
     */
    fun getRelayList(event: NostrEvent): List<String> =
        event.tags.filter { it.size >= 2 && it[0] == "relay" }.map { it[1] }.take(3)

    // Filter for the author's kind 30078 app-data events.
    fun createFilter(pubkeyHex: String) = RelayFilter(
        kinds = listOf(30078),
        authors = listOf(pubkeyHex)
    )

    // Asks an external signer app (nostrsigner: scheme) for the public key and the listed permissions.
    fun requestPublicKeyIntent(): Intent {
        val uri = Uri.parse("nostrsigner:")
        return Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("type", "get_public_key")
            putExtra(
                "permissions",
                "[{\"type\":\"sign_event\",\"kind\":0},{\"type\":\"sign_event\",\"kind\":1},{\"type\":\"sign_event\",\"kind\":3},{\"type\":\"sign_event\",\"kind\":5},{\"type\":\"sign_event\",\"kind\":6},{\"type\":\"sign_event\",\"kind\":7},{\"type\":\"sign_event\",\"kind\":13},{\"type\":\"sign_event\",\"kind\":16},{\"type\":\"sign_event\",\"kind\":1111},{\"type\":\"sign_event\",\"kind\":9734},{\"type\":\"sign_event\",\"kind\":10000},{\"type\":\"sign_event\",\"kind\":10001},{\"type\":\"sign_event\",\"kind\":10002},{\"type\":\"sign_event\",\"kind\":10003},{\"type\":\"sign_event\",\"kind\":10030},{\"type\":\"sign_event\",\"kind\":10050},{\"type\":\"sign_event\",\"kind\":10063},{\"type\":\"sign_event\",\"kind\":22242},{\"type\":\"sign_event\",\"kind\":24242},{\"type\":\"sign_event\",\"kind\":30000},{\"type\":\"sign_event\",\"kind\":30003},{\"type\":\"sign_event\",\"kind\":30030},{\"type\":\"sign_event\",\"kind\":30078},{\"type\":\"nip44_encrypt\"},{\"type\":\"nip44_decrypt\"}]"
            )
        }
    }

    /**
     * Example: "  Abandon\tABILITY " becomes "abandon ability".
     */
    fun normalizeMnemonic(mnemonic: String): String =
        mnemonic.trim().lowercase().replace(Regex("\\s+"), " ")

    fun mnemonicFingerprint(mnemonic: String): String {
        val normalized = normalizeMnemonic(mnemonic)
        // Hashing the normalized form gives differently spaced or cased copies of one phrase the
        // same fingerprint. Only the first 16 characters of the encoded digest are kept.
        val bytes = MessageDigest.getInstance("SHA-256").digest(normalized.toByteArray())
        return HexCodec.encode(bytes).substring(0, 16)
    }

    suspend fun publishSparkWalletBackup(signer: Signer, mnemonic: String): NostrEvent? {
        val normalized = normalizeMnemonic(mnemonic)
        // The fingerprint in the d tag gives each distinct phrase its own slot. Republishing the
        // same phrase targets that same slot.
        val dTag = "spark-wallet-backup:${mnemonicFingerprint(normalized)}"
        val pubkey = signer.getPublicKey()
        // The phrase is encrypted to the signer's own public key, so fetchMnemonic can decrypt it
        // with the same signer.
        val encrypted = signer.encrypt(normalized, pubkey)
        val tags = listOf(
            listOf("d", dTag),
            listOf("client", "wisp"),
            listOf("encryption", "nip44"),
        )
        return RelayRpc.publish(signer, 30078, encrypted, tags)
    }

    suspend fun fetchMnemonic(event: NostrEvent, signer: Signer): String? {
        // Deleted events return null before any decryption is attempted.
        if (isDeleted(event)) return null
        return try {
            val raw = signer.decrypt(event.content, event.pubkey).trim()
            val words = raw.split(Regex("\\s+"))
            // Only 12, 15, 18, 21 or 24 words are accepted; any other count, or any decryption
            // exception, returns null. The trimmed text is returned as decrypted, without
            // normalizing it again.
            if (words.size !in listOf(12, 15, 18, 21, 24)) return null
            raw
        } catch (_: Exception) { null }
    }

    suspend fun publishNwcWalletBackup(signer: Signer, uri: String): NostrEvent? {
        val trimmed = uri.trim()
        val pubkey = signer.getPublicKey()
        val encrypted = signer.encrypt(trimmed, pubkey)
        // The d tag is fixed, so each NWC backup publish targets the same slot and does not add a
        // new one.
        val tags = listOf(
            listOf("d", "nwc-wallet-backup"),
            listOf("client", "Wisp"),
            listOf("encryption", "nip44"),
        )
        return RelayRpc.publish(signer, 30078, encrypted, tags)
    }

    suspend fun fetchWalletConnectUri(event: NostrEvent, signer: Signer): String? {
        // Only blank content is checked here, not the deleted tag that isDeleted also honors.
        if (event.content.isBlank()) return null
        return try {
            val uri = signer.decrypt(event.content, event.pubkey).trim()
            if (!uri.startsWith("nostr+walletconnect://", ignoreCase = true)) return null
            uri
        } catch (_: Exception) { null }
    }

    fun buildImetaTags(
        imetas: List<ImetaEntry>,
        hashtags: List<String> = emptyList()
    ): List<List<String>> {
        val tags = mutableListOf<List<String>>()
        imetas.forEach { entry ->
            val parts = mutableListOf("imeta", "url ${entry.url}")
            entry.mimeType?.let { mimeType -> parts.add("m $mimeType") }
            entry.thumbhash?.let { thumbhash -> parts.add("thumbhash $thumbhash") }
            entry.blurhash?.let { blurhash -> parts.add("blurhash $blurhash") }
            entry.dim?.let { dim -> parts.add("dim $dim") }
            // Alt text is cleaned and omitted when cleaning leaves it null or empty, the same rule
            // parseImetaTags uses.
            entry.alt?.let { alt ->
                ImetaParser.cleanText(alt)?.takeIf { it.isNotEmpty() }?.let { cleaned ->
                    parts.add("alt $cleaned")
                }
            }
            entry.hash?.let { hash -> parts.add("x $hash") }
            // Each fallback URL gets its own element, and parseImetaTags collects them back into a
            // list.
            entry.fallback.forEach { fallbackUrl -> parts.add("fallback $fallbackUrl") }
            tags.add(parts)
        }
        // Hashtags are added after all imeta rows, as separate t tags.
        hashtags.forEach { tag -> tags.add(listOf("t", tag)) }
        return tags
    }

}
