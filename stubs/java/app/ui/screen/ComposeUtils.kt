// Stand-in for kmp-tor's ActionJob (kmp-tor is not served): a queued daemon action with its
// success and failure callbacks.
package app.ui.screen

import tor.control.ContinuationHandle
import tor.control.EventLevels
import tor.control.EventListener2
import tor.control.SuccessHandler

abstract class ComposeUtils(
    @JvmField val action: TrackInfo,
    private var onSuccess: SuccessHandler?,
    onError: EventListener2,
    levels: EventLevels,
) : ContinuationHandle(action.name, onError, levels) {

    /** Marks the job done and hands the result to the success callback. */
    fun complete(result: Any?) {
        val callback = onSuccess
        succeeded()
        callback?.invoke(result)
    }

    override fun clear() {
        onSuccess = null
    }
}
