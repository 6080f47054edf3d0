/*
 * Publishes the latest full-screen video request through a state flow that starts as null; each
 * call replaces the previous value.
 */
package app.ui2

import kotlinx.coroutines.flow.MutableStateFlow

object FullScreenVideoStore {
    val fullScreenRequests = MutableStateFlow<FullScreenVideoRequest?>(null)

    /**
     * Takes its arguments in the opposite order to the request's constructor.
     */
    fun requestFullScreen(startPositionMs: Long, url: String) {
        fullScreenRequests.value = FullScreenVideoRequest(url, startPositionMs)
    }
}
