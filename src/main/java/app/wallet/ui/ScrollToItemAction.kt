/*
 * Finds the first Author in events whose id equals targetId. If one is found, it hands a
 * PreviewLoadContinuation carrying that index to ne.c0_2.w along with scope.
 */
package app.wallet.ui

import app.feed.PreviewLoadContinuation
import app.repo.Author
import f1.*

/** Scrolls the list to the item whose id matches the given target id. */
class ScrollToItemAction(
    val scope: se.d_2,
    val events: f1.y0<List<Author>>,
    val keysList: h0.x_2,
    val mediaUrls: f1.y0<*>,
    val hasMoreItems: f1.c1_2
) : (String) -> Unit {

    override fun invoke(targetId: String) {
        val items = events.value
        var foundIdx = -1
        // The linear scan stops at the first match, so with duplicate ids the lowest index wins;
        // no match leaves foundIdx at -1 and nothing is started.
        for (i in items.indices) {
            if (items[i].id == targetId) {
                foundIdx = i
                break
            }
        }
        if (foundIdx >= 0) {
            val coroutine = PreviewLoadContinuation(keysList, foundIdx, targetId, mediaUrls, hasMoreItems, null, 5)
            ne.c0_2.w(scope, null, null, coroutine, 3)
        }
    }
}
