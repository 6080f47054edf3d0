package app.ui2

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The feed's inline video players: the URL of the one video that plays by autoplay (null when
 * none). A player claims it when it starts and gives it back (compare-and-set to null) when it
 * pauses or is disposed, so another player's claim stays intact.
 */
object PlayerCache {
    val currentUrl = MutableStateFlow<String?>(null)
}
