/*
 * After a fixed wait, and only while visibleState is true, passes the pager's reported index back
 * to pagerController.f.
 */
package app.ui2

import kotlinx.coroutines.delay
import f1.*
import z.*

class DelayedVisibilityRefresh(
    @JvmField val pagerController: z.n1_2,
    @JvmField val visibleState: f1.y0<Boolean>,
    @JvmField val refreshDelayMs: Int,
) {
    suspend fun run() {
        if (visibleState.value) {
            // Waits 300 ms when refreshDelayMs is 0 and 350 ms for any other value.
            if (refreshDelayMs == 0) {
                delay(300L)
            } else {
                delay(350L)
            }
            // Scroll again to the index the state already reports
            val currentPage = pagerController.d.i()
            pagerController.f(currentPage)
        }
    }
}
