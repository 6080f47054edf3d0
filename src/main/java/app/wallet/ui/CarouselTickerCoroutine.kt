/*
 * Advances a shared index every 2.5 seconds, wrapping to zero after the last item, until its
 * coroutine is cancelled.
 */
package app.wallet.ui

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

class CarouselTickerCoroutine {

    suspend operator fun invoke(items: List<*>, indexState: MutableIntState) {
        delay(2500L)
        while (true) {
            indexState.intValue = (indexState.intValue + 1) % items.size
            delay(2500L)
        }
    }
}
