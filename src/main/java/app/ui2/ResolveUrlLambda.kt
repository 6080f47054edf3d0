package app.ui2

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The compiled coroutine lambda of [resolveUrl] (ResolveUrlCoroutine.kt): launched by the image
 * save buttons (ContextLaunchAction, LaunchAction), it saves the image at [url] to the downloads.
 * [kind] is the merged lambda's number (0, 1, 2 and 4 are launched, all saves).
 */
class ResolveUrlCoroutine(
    @JvmField val context: Context,
    @JvmField val url: String,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled lambda's constructor: its continuation argument is always null. */
    constructor(context: Context, url: String, continuation: Continuation<*>?, kind: Int) : this(context, url, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        resolveUrl(context, url)
    }
}
