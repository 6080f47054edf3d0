/*
 * Passes up to three placeables to scope.g with integer coordinates: the start one at x 0, the end
 * one at endOffset, and the top one just past the end one. Start and top are nullable and skipped
 * when null, while the end placeable is always passed.
 */
package app.events

import f1.*
import o2.g
import o2.a

internal class BadgePlacementLambda(
    private val startPlaceable: o2.t0_2?,
    private val startOffset: Int,
    private val layoutWidth: Int,
    private val endPlaceable: o2.t0_2,
    private val endOffset: Int,
    private val topPlaceable: o2.t0_2?,
    private val topOffset: Int
) : Function1<o2.s0_2, Unit> {

    override fun invoke(scope: o2.s0_2) {
        val c = layoutWidth

        val a = startPlaceable
        if (a != null) {
            // The third value comes from a5.i_2.a over half the leftover width; with layoutWidth
            // 100 and startOffset 40 that is (100 - 40) / 2 = 30.0.
            scope.g(a, 0, a5.i_2.a(1, 0.0f, (c - startOffset) / 2.0f))
        }

        val d = endPlaceable
        val e = endOffset
        scope.g(d, e, 0)

        val f = topPlaceable
        if (f != null) {
            // x is endOffset plus the end placeable's a, so with endOffset 10 and an a of 24 the
            // top one goes at 34.
            scope.g(f, e + d.a, a5.i_2.a(1, 0.0f, (c - topOffset) / 2.0f))
        }
    }
}
