package app.repo

import kotlinx.coroutines.flow.MutableStateFlow

/** Feed options the event repository reads: the web-of-trust filter switch. */
class FeedSettings(trustFilter: Boolean = false) {
    val trustFilterEnabled = MutableStateFlow(trustFilter)
}
