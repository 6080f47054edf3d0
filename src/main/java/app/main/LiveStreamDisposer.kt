package app.main

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.feed.FeedViewModel4

/**
 * The live_stream route's disposer ([kind] 8): when the route leaves (or host/d tag change) the
 * stream's chat is deselected in the live-stream store and the stream model forgets its pool and
 * host, so that the loading effect (RelaySyncContinuation kind 3) binds it again on return.
 */
class LiveStreamDisposer(
    val stream: LiveStreamViewModel,
    val kind: Int,
    val viewModel: FeedViewModel4,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                viewModel.liveStreamRepo.setSelectedId(null)
                stream.relayPool = null
                // The loading effect sets the stream up again when the route comes back.
                stream.hostKey = null
            }
        }
}
