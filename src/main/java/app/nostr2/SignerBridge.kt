package app.nostr2

import android.content.Intent
import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Bridge between a background signing service and the UI.
 *
 * A background service calls [requestSign] which suspends until the UI
 * provides a result via [deliverResult]. The UI observes [pendingRequest].
 */
object SignerBridge {

    val pendingRequest = MutableStateFlow<SignRequest?>(null)

    /**
     * Mutex serializing all sign operations.
     * Only one sign request is posted to [pendingRequest] at a time.
     */
    private val signMutex = Mutex()

    /** Sign an event with mutex serialization and a retry callback.
     *  Only one sign operation runs at a time.
     *  If [crRetry] fails, the intent is posted to the UI.
     *
     *  The [crRetry] callback returns the signature or null on failure. */
    suspend fun requestSignWithRetry(
        intent: Intent,
        crRetry: suspend () -> String?,
    ): SignResponse {
        val type = intent.getStringExtra("type") ?: "unknown"
        Log.d("SignerBridge", "requestSignWithRetry($type) — waiting for mutex (locked=${signMutex.isLocked})")
        // The lock spans both the retry and the UI round trip, so a later caller waits here until
        // this request has fully finished, not just until the retry returns.
        return signMutex.withLock {
            val crResult = crRetry()
            if (crResult != null) {
                Log.d("SignerBridge", "requestSignWithRetry($type) — CR retry succeeded, skipping intent")
                // A non-null retry result is returned without touching pendingRequest, so the UI
                // never sees this request.
                return@withLock SignResponseOk(crResult, null)
            }
            Log.d("SignerBridge", "requestSignWithRetry($type) — CR retry failed, posting intent")
            requestSign(intent)
        }
    }

    /** Sign an event without the retry callback. Always goes through the UI/intent. */
    suspend fun requestSignQueued(intent: Intent): SignResponse {
        val type = intent.getStringExtra("type") ?: "unknown"
        Log.d("SignerBridge", "requestSign($type) — waiting for mutex (locked=${signMutex.isLocked})")
        return signMutex.withLock {
            Log.d("SignerBridge", "requestSign($type) — mutex acquired, posting request")
            requestSign(intent)
        }
    }


    /**
     * Called by the background service. Posts the intent to the UI,
     * then suspends until [deliverResult] is called with the result.
     */
    suspend fun requestSign(intent: Intent): SignResponse {
        val type = intent.getStringExtra("type") ?: "unknown"
        val deferred = CompletableDeferred<SignResponse>()
        // This replaces any request already posted. Only callers that go through signMutex are
        // kept from replacing one another.
        pendingRequest.value = SignRequest(intent, deferred)
        return try {
            val result = deferred.await()
            Log.d("SignerBridge", "requestSign($type) — got result: ${result::class.simpleName}")
            result
        } finally {
            pendingRequest.value = null
            Log.d("SignerBridge", "requestSign($type) — cleared pending request")
        }
    }

    /**
     * Called by the UI when the signer activity returns a result.
     * Completes the pending deferred, unblocking the background service.
     */
    fun deliverResult(result: SignResponse) {
        val pending = pendingRequest.value
        Log.d("SignerBridge", "deliverResult(${result::class.simpleName}) — pending=${pending != null}")
        // With nothing pending, the result is dropped. A second delivery to an already completed
        // deferred has no effect because complete returns false.
        pending?.deferred?.complete(result)
    }

    /** [deliverResult] under the name the signer activity's result callback (app.feed.ActionDispatcher) uses. */
    fun deliverResult2(result: SignResponse) = deliverResult(result)

    /** The currently pending sign request, or null. */
    val pendingFlow: StateFlow<SignRequest?> = pendingRequest
}
