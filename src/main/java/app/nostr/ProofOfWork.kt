package app.nostr

import app.nostr2.MinedNonce
import app.nostr2.NostrEvent
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Proof-of-Work mining
 */
object ProofOfWork {
    /**
     * Count leading zero bits of an event ID hex string.
     */
    fun leadingZeroBits(eventIdHex: String): Int {
        // Each leading '0' adds 4, and the first non-zero digit adds its own leading zero bits
        // before the loop stops. For example, "003a" gives 4 + 4 + 2 = 10.
        var count = 0
        for (ch in eventIdHex) {
            val nibble = Character.digit(ch, 16)
            if (nibble == 0) {
                count += 4
            } else {
                count += when {
                    nibble < 2 -> 3
                    nibble < 4 -> 2
                    nibble < 8 -> 1
                    else -> 0
                }
                break
            }
        }
        return count
    }

    /**
     * Mine for a nonce that produces an event ID with [targetDifficulty] leading zero bits.
     *
     * Appends a nonce tag with the target difficulty.
     * Returns the mined tags together with [createdAt].
     */
    suspend fun mineNonce(
        pubkey: String,
        kind: Int,
        content: String,
        existingTags: List<List<String>>,
        targetDifficulty: Int,
        createdAt: Long,
        onProgress: ((attempts: Long) -> Unit)? = null
    ): MinedNonce {
        var nonce = 0L
        while (true) {
            // Checking every 1024 attempts keeps the cancellation check cheap.
            if (nonce % 1024 == 0L) coroutineContext.ensureActive() // Cancellation point

            // Progress is reported every 10,000 attempts, never at attempt 0.
            if (nonce % 10_000 == 0L && nonce > 0) {
                onProgress?.invoke(nonce)
            }

            // createdAt and the other fields stay fixed, so only the nonce value changes the
            // computed id. The target is written into the tag as the committed difficulty.
            val nonceTag = listOf("nonce", nonce.toString(), targetDifficulty.toString())
            val allTags = existingTags + listOf(nonceTag)
            val eventId = NostrEvent.computeId(kind, createdAt, pubkey, content, allTags)
            // There is no attempt limit. Only a match or cancellation ends the loop.
            if (leadingZeroBits(eventId) >= targetDifficulty) {
                return MinedNonce(allTags, createdAt)
            }
            nonce++
        }
    }

    /**
     * Extract the committed PoW difficulty from an event's nonce tag, or 0 if none.
     *
     * Nonce tag format: ["nonce", "<nonce-value>", "<target-difficulty>"]
     * The [0] is the tag name, [1] is the nonce value, [2] is the committed difficulty.
     *
     * The actual leading-zero difficulty is returned only when it is >= the
     * committed difficulty; otherwise 0.
     */
    fun nonceDifficulty(event: NostrEvent): Int {
        // Only the first nonce tag counts. A difficulty that is not an integer gives 0.
        val committed = event.tags
            .firstOrNull { it.size >= 3 && it[0] == "nonce" }
            ?.get(2)
            ?.toIntOrNull() ?: return 0
        // For example, committed 20 with actual 22 returns 22, while actual 18 returns 0.
        val actual = leadingZeroBits(event.id)
        return if (actual >= committed) actual else 0
    }
}
