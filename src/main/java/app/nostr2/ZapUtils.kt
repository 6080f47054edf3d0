/*
 * Builds zap requests, checks zap receipts against the request embedded in them, and opens private
 * zap payloads. Receipt checking parses the description tag into the request, requires single
 * occurrences of key tags, and matches recipient, event and address tags between the two. It then
 * compares the invoice's description hash with a SHA-256 of that description text. Tag lookups go
 * through the shared helpers, which ignore tags that have only a name.
 */
package app.nostr2

import app.base.CacheFactory
import app.nav.ActionHandler2
import app.nostr.KeyEncoding
import java.security.MessageDigest

object ZapUtils {
    val cache = CacheFactory.create(ActionHandler2(22))

    // Builds a signed kind-9734 zap request.
    fun createZapRequest(
        senderPrivkey: ByteArray,
        sharedKey: ByteArray,
        recipientPubkey: String,
        eventId: String?,
        amount: Long,
        relays: List<String>,
        lnurl: String,
        message: String,
        extraTags: List<List<String>>
    ): NostrEvent {
        // Tags go in order: p, optional e, relays, amount, lnurl, then extraTags exactly as given.
        val tags = mutableListOf<List<String>>()
        tags += listOf("p", recipientPubkey)

        if (eventId != null) tags += listOf("e", eventId)
        // With an empty relays list this is just ["relays"].
        tags += listOf("relays") + relays
        tags += listOf("amount", amount.toString())
        tags += listOf("lnurl", lnurl)
        tags += extraTags

        return NostrEvent.create(senderPrivkey, sharedKey, 9734, message, tags)
    }

    /**
     * Returns the value of the first e tag that has one, or null.
     */
    fun getFirstETagValue(event: NostrEvent): String? {
        return event.tags.firstOrNull { tag -> tag.size >= 2 && tag[0] == "e" }
            ?.get(1)
    }

    fun getTagValue(name: String, event: NostrEvent): String? {
        return event.tags.firstOrNull { it.size >= 2 && it[0] == name }?.get(1)
    }

    /**
     * Returns the embedded zap request when every check passes, not the receipt.
     */
    fun validateZapReceipt(
        receipt: NostrEvent,
        expectedRecipientPubkey: String,
        requireBolt11: Boolean
    ): NostrEvent? {
        if (receipt.kind != 9735 || !receipt.isValid() || expectedRecipientPubkey.isBlank()) return null
        // The receipt must be signed by the expected key, compared case-insensitively.
        if (!receipt.pubkey.equals(expectedRecipientPubkey, ignoreCase = true)) return null


        // Despite its name, bolt11 holds the description tag text, which is the serialized request
        // hashed below.
        val bolt11 = getTagValue("description", receipt) ?: return null
        val requestString = receipt.tags
            .firstOrNull { it.size >= 2 && it[0] == "description" }
            ?.get(1)

        val requestEvent =
            if (requestString != null) runCatching { NostrEvent.parse(requestString) }.getOrNull() ?: return null
            else return null

        if (requestEvent.kind != 9734 || !requestEvent.isValid()) return null

        // at most one of each of these tags in the receipt
        for (t in listOf("p", "e", "a", "description", "bolt11")) {
            // A duplicated tag makes the receipt ambiguous, so it is rejected.
            if (countTags(t, receipt) > 1) return null
        }

        // at most one of each of these tags in the request
        for (t in listOf("p", "e", "a", "amount")) {
            if (countTags(t, requestEvent) > 1) return null
        }

        val reqP = getTagValue("p", requestEvent) ?: return null
        val recP = getTagValue("p", receipt) ?: return null
        if (!reqP.equals(recP, ignoreCase = true)) return null

        val reqE = getTagValue("e", requestEvent)
        val recE = getTagValue("e", receipt)
        // The e tag must appear in both events or in neither.
        if ((reqE == null) != (recE == null)) return null
        if (reqE != null && !reqE.equals(recE, ignoreCase = true)) return null

        val reqA = getTagValue("a", requestEvent)
        val recA = getTagValue("a", receipt)
        if ((reqA == null) != (recA == null)) return null
        if (reqA != null && !reqA.equals(recA, ignoreCase = true)) return null

        // An uppercase P tag, when present, must name the request's signer.
        val pTag = getTagValue("P", receipt)
        if (pTag != null && !pTag.equals(requestEvent.pubkey, true)) return null

        val invoice = getTagValue("bolt11", receipt)
        if (invoice == null) return null
        val decoded = Bech32Invoices.decodeInvoice(invoice) ?: return null
        // Example: if the invoice carries a description hash, it must equal the hex SHA-256 of the
        // description text. Without one, the receipt passes only when requireBolt11 is false.
        if (decoded.descriptionHash != null) {
            val hash = KeyEncoding.toHex(
                MessageDigest.getInstance("SHA-256")
                    .digest(bolt11.toByteArray())
            )
            if (!decoded.descriptionHash.equals(hash, ignoreCase = true)) return null
        } else if (requireBolt11) return null

        return requestEvent
    }

    /**
     * Counts only tags that have a name and at least one value.
     */
    fun countTags(name: String, event: NostrEvent): Int =
        event.tags.count { t -> t.size >= 2 && t[0] == name }

    // Payload is "<bech32 ciphertext>_<bech32 iv>" with prefixes "pzap" and "iv".
    fun decryptPrivateZap(payload: String, sharedKey: ByteArray, senderPubkey: String?): PrivateZap? {
        // A limit of 2 keeps any later underscores inside the iv part.
        val parts = payload.split("_", limit = 2)
        if (parts.size != 2) return null

        val (hrp, ct) = runCatching { parts[0].decodeBech32() }.getOrNull() ?: return null
        val (hrp2, iv) = runCatching { parts[1].decodeBech32() }.getOrNull() ?: return null
        if (hrp != "pzap" || hrp2 != "iv") return null

        // Any decode, decrypt or parse failure yields null rather than an exception.
        val decrypted = runCatching { aesDecrypt(ct, iv, sharedKey) }.getOrNull() ?: return null
        val privateZap = runCatching { NostrEvent.parse(decrypted) }.getOrNull() ?: return null
        if (privateZap.kind != 9733) return null
        if (!privateZap.isValid()) return null

        val zappedPubkey = getTagValue("p", privateZap)
        // A null senderPubkey never matches, so the result is then null.
        if (zappedPubkey == null || !zappedPubkey.equals(senderPubkey, true)) return null

        return PrivateZap(privateZap.pubkey, privateZap.content)
    }

    /**
     * With timestamp 42, the input is the private key hex, then the event id, then "42"; the
     * digest is 32 bytes.
     */
    fun hashSenderInput(senderPrivkey: ByteArray, targetEventId: String, timestamp: Long): ByteArray {
        val input = (KeyEncoding.toHex(senderPrivkey) + targetEventId + timestamp)
        return MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
    }
}
