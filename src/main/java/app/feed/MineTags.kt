package app.feed

import app.nostr.ProofOfWork
import app.nostr2.MinedNonce
import app.nostr2.Signer
import kotlinx.coroutines.CancellationException

/**
 * Mines a nonce tag onto [tags] until the event id has [difficulty] leading zero bits (NIP-13;
 * no mining when the difficulty is 0 or less), then signs the event with [createdAt].
 * Gives Success with the signed event, or Failed when signing or mining failed.
 */
internal suspend fun mineTags(
    tags: List<List<String>>,
    difficulty: Int,
    kind: Int,
    content: String,
    createdAt: Long,
    signer: Signer,
): PublishResult {
    return try {
        val mined = if (difficulty > 0) {
            ProofOfWork.mineNonce(signer.pubkey(), kind, content, tags, difficulty, createdAt)
        } else {
            MinedNonce(tags, createdAt)
        }
        val event = signer.createSignedEvent(kind, content, mined.tags, mined.createdAt)
            ?: return Failed("Signing failed")
        PublishResult.Success(event)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failed(e.message ?: "Publish failed")
    }
}
