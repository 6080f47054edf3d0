/*
 * Moves a PagerState to a captured page inside a suspend call. Kind 0 writes the position fields
 * directly, and the other kinds go through the state's g call.
 */
package pager

import androidx.compose.foundation.pager.PagerState
import app.multi.b1_2
import app.multi.c1_2
import j0.m0_2
import app.holder.e0_2
import f1.*

/**
 * Suspend block that moves [state] to [page]; [kind] 0 jumps there directly,
 * the other kinds delegate to the state's own page move.
 */
class PageScrollSuspendLambda(
    private val state: PagerState,
    private val page: Int,
    private val kind: Int,
) {

    suspend operator fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                state.v.c()
                val pageOffsetFraction = 0.0
                require(-0.5 <= pageOffsetFraction && pageOffsetFraction <= 0.5) {
                    "pageOffsetFraction 0.0 is not within the range -0.5 to 0.5"
                }
                // The value returned by i is written into both c and f, d is set to 0.0f to match
                // the zero offset fraction, and e is cleared.
                val targetPage = state.i(page)
                val position = state.c
                (position.c as c1_2).k(targetPage)
                (position.f as m0_2).a(targetPage)
                (position.d as b1_2).k(0.0f)
                position.e = null
                (state.w.value as e0_2?)?.k()
            }
            1 -> state.g(page)
            else -> state.g(page)
        }
    }
}
