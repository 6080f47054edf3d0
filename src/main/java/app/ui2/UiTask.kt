package app.ui2

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The work a confirmation dialog starts once it closes (DispatchAction2 kind 8), chosen by
 * [kind]: 3 saves the image at [value] to the downloads (saveImage); a null url saves nothing.
 * The third constructor argument is the compiled lambda's completion, always null.
 */
@Suppress("UNUSED_PARAMETER")
class UiTask(
    private val context: Context,
    private val value: String?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Kind 3 is the only one any caller starts.
            else -> {
                val url = value ?: return
                saveImage(context, url)
            }
        }
    }
}
