package app.wallet.flow

import android.content.Context
import app.background.ImageSaver
import app.relay.PendingAuthRequest
import app.relay.RelayPool
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One of the compiled code's numbered coroutine lambdas, launched on a scope; [first] and
 * [second] are the values it captured, [kind] its number:
 * 6 answers a relay's AUTH challenge the user just approved (app.nav.RelayAuthLambda: the relay
 * pool and its pending request), 21 saves a media URL to Downloads (app.ui2.UrlClipboardAction's
 * download: the activity and the URL).
 */
class WalletSuspendLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled lambda's constructor: its continuation argument is always null. */
    constructor(first: Any?, second: Any?, continuation: Continuation<*>?, kind: Int) : this(first, second, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> RelayPool.resolve(first as RelayPool, second as PendingAuthRequest)
            21 -> with(ImageSaver) { (first as Context).saveToDownloads(second as String) }
            else -> throw UnsupportedOperationException("WalletSuspendLambda $kind")
        }
    }
}
