/*
 * Suspends to drive a shared state value, chosen by variant: 0 and 1 reset a true flag to false
 * after waiting 2000 or 1000, 3 cycles an Int forever, and any other variant waits 1500 and then
 * sets true.
 */
package app.ui2

internal suspend fun pulseAnimation(variant: Int, state: f1.y0<Any?>) {
    when (variant) {
        0 -> {
            if (state.value as Boolean) {
                ne.c0_2.i(2000L)
                state.value = false
                return
            }
            return
        }
        1 -> {
            if (state.value as Boolean) {
                ne.c0_2.i(1000L)
                state.value = false
                return
            }
            return
        }
        3 -> {
            // Cycles the value through 0, 1, 2 every two seconds
            ne.c0_2.i(2000L)
            while (true) {
                state.value = ((state.value as Int) + 1) % 3
                ne.c0_2.i(2000L)
            }
        }
        else -> {}
    }
    // Only variants other than 0, 1 and 3 reach this point, because those branches return or never
    // end.
    ne.c0_2.i(1500L)
    state.value = true
}
