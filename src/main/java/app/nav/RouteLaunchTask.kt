package app.nav

import app.feed.Analytics
import app.feed.FeedViewModel4
import kotlinx.coroutines.CoroutineScope

/**
 * The compose route's effect (ComposableRoute's "compose", kind 0): the composer takes the
 * account's settings from the view model (whether notes are mined) and its saved draft. The third
 * argument is the compiled lambda's continuation slot, always null here.
 */
class RouteLaunchTask(
    val composer: Analytics,
    val viewModel: FeedViewModel4,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        composer.observe(viewModel)
        if (composer.inputState.value.text.isEmpty()) composer.reload()
    }
}
