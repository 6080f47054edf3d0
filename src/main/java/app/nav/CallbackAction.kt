/*
 * Takes one string and sends it, together with the stored argument, to a single view-model call.
 * Kinds 0 through 5 each pick a fixed method, and any other number falls through to
 * addEventToList.
 */
package app.nav

import app.feed.FeedViewModel4 as FeedViewModel

// List action on the main view model; actionKind selects which one runs.
class CallbackAction(
    val appState: FeedViewModel,
    val argument: String?,
    val actionKind: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (actionKind) {
            0 -> {
                // Kinds 0 to 2 apply !! to argument, so a null argument throws
                // NullPointerException here. Kinds 4, 5 and the fallback pass it on unchanged,
                // possibly null.
                appState.subscribeList(argument!!, value)
            }
            1 -> {
                appState.unsubscribeList(argument!!, value)
            }
            2 -> {
                appState.removeList(argument!!, value)
            }
            3 -> {
                val pubkeys = nd.f0_2.f(argument)
                appState.createList(value, pubkeys)
            }
            4 -> {
                appState.addToList(argument, value)
            }
            5 -> {
                appState.removeFromList(argument, value)
            }
            else -> {
                appState.addEventToList(argument, value)
            }
        }
    }
}
