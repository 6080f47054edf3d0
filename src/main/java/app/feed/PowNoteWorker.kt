package app.feed

import android.content.SharedPreferences
import app.nostr2.NostrEvent
import app.nostr2.Signer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Mines the proof of work (NIP-13) of the account's notes one at a time, at the difficulty the
 * settings give ("pow_note_difficulty", 16 by default), and hands each signed note to its
 * callback. Jobs run in the order they were queued.
 */
class PowNoteWorker(private val prefs: SharedPreferences, scope: CoroutineScope) {
    private class Job(
        val signer: Signer,
        val content: String,
        val tags: List<List<String>>,
        val kind: Int,
        val onMined: (NostrEvent) -> Unit,
    )

    private val queue = Channel<Job>(Channel.UNLIMITED)

    init {
        scope.launch {
            for (job in queue) {
                val difficulty = prefs.getInt("pow_note_difficulty", 16)
                val event = mine(job.signer, job.kind, job.content, job.tags, difficulty)
                if (event != null) job.onMined(event)
            }
        }
    }

    fun enqueue(signer: Signer, content: String, tags: List<List<String>>, kind: Int, onMined: (NostrEvent) -> Unit) {
        queue.trySend(Job(signer, content, tags, kind, onMined))
    }

    companion object {
        /** The signed event with [difficulty] leading zero bits in its id (no mining at 0); null when signing failed. */
        suspend fun mine(signer: Signer, kind: Int, content: String, tags: List<List<String>>, difficulty: Int): NostrEvent? {
            val result = withContext(Dispatchers.Default) {
                mineTags(tags, difficulty, kind, content, System.currentTimeMillis() / 1000, signer)
            }
            return (result as? PublishResult.Success)?.event
        }
    }
}

/** Queues notes on a [PowNoteWorker]. */
object PowNotes {
    /**
     * Queues a note of [kind] on [worker]; [onMined] gets it signed. [replyTo] (the replied
     * author) and [inboxPubkeys] are the authors whose inboxes the callback delivers to.
     */
    fun enqueue(
        worker: PowNoteWorker,
        signer: Signer,
        content: String,
        tags: List<List<String>>,
        kind: Int,
        replyTo: String?,
        inboxPubkeys: Collection<String>?,
        onMined: (NostrEvent) -> Unit,
    ) {
        worker.enqueue(signer, content, tags, kind, onMined)
    }
}
