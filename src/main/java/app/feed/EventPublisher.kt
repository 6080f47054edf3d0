/*
 * Runs one mined publish at a time for the current account and exposes the outcome as a state
 * flow. publish first checks that the supplied account is open and belongs to the signer. It then
 * resets any earlier run and launches mining on the default dispatcher inside the account's scope.
 * Each run captures the generation counter at launch, and setIf only posts a result while that
 * counter is unchanged. On success the event is sent to the inbox pubkeys and the callback runs.
 * generation and activeJob are shared state, guarded by this object's monitor.
 */
package app.feed

import app.nostr2.Signer
import app.repo.EventSubscription
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Ensures only one mining publish runs at a time and only the newest result is observable.
 */
class EventPublisher(
    private val kindSupplier: () -> Int,
    private val accountSupplier: () -> EventSubscription?,
) {
    private val miningDispatcher: CoroutineDispatcher = Dispatchers.Default
    /**
     * Starts at IdleState; inside this class it is written only through setIf.
     */
    @JvmField internal val mutableState = MutableStateFlow<MiningState?>(IdleState)
    val state = mutableState

    /** [state], as the root's publication status reads it. */
    val theme: StateFlow<MiningState?> get() = mutableState

    private var activeJob: Job? = null
    /**
     * Each reset increments this, which invalidates the snapshots held by runs launched earlier.
     */
    @JvmField internal var generation = 0L

    @Synchronized
    fun reset() {
        generation++
        activeJob?.cancel()
        activeJob = null
        setIf(generation, IdleState)
    }

    /**
     * Returns false and changes nothing if there is no account, the account is closed, or the
     * signer's pubKey differs. Otherwise it replaces any running job and returns true before
     * mining finishes.
     */
    fun publish(signer: Signer, content: String, tags: List<List<String>>, priority: Int, replyTo: String? = null, inboxPubkeys: Collection<String> = if (replyTo != null) listOf(replyTo) else emptyList(), action: () -> Unit): Boolean = synchronized(this) {
        val s = accountSupplier()
        if (s == null) return false
        if (!s.isOpen() || signer.pubKey() != s.pubkey) return false
        // reset runs before generation is read, so the new run captures the incremented value.
        reset()
        val expectedGeneration = generation
        val kind = kindSupplier()
        // Whole seconds, fixed before mining starts, so mining time does not shift the value
        // passed to mineTags.
        val now = System.currentTimeMillis() / 1000

        activeJob = s.scope.launch {
            val result = withContext(miningDispatcher) {
                mineTags(tags, priority, kind, content, now, signer)
            }
            setIf(expectedGeneration, result)
            if (result is PublishResult.Success) {
                s.publish(result.event, inboxPubkeys)
                action()
            }
        }
        return true
    }

    // Drops results of runs that were superseded by a newer publish or a reset.
    @Synchronized
    private fun setIf(expectedGeneration: Long, result: PublishResult) {
        // Example: run A captures 1, then a newer publish resets generation to 2, so A's later
        // result is dropped and B's is kept.
        if (expectedGeneration == generation) {
            mutableState.value = result
        }
    }
}
