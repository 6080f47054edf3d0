/*
 * Sizes a layout from its anchor child and leaves placement to i0_2. The children are picked by
 * the tag that androidx.compose.ui.layout.a_2.a returns, "badge" or "anchor". The badge is
 * measured against constraints rebuilt by l3.a_2.b, and the anchor against the incoming
 * constraints unchanged. The anchor's a and b and its two alignment values go to measureScope.H,
 * together with an i0_2 that holds both placeables, the scope and the four slots.
 */
package app.events

import f1.*

internal class BadgeMeasurePolicy(
    private val startSlot: f1.b1_2,
    private val endSlot: f1.b1_2,
    private val topSlot: f1.b1_2,
    private val bottomSlot: f1.b1_2
) : o2.h0_2 {

    override fun b(measureScope: o2.j0_2, measurables: List<o2.g0_2>, constraints: Long): o2.i0_2 {
        // first throws NoSuchElementException when no measurable carries the "badge" tag, and the
        // same holds for "anchor" below.
        val badgePlaceable = measurables
            .first { androidx.compose.ui.layout.a_2.a(it) == "badge" }
            .t(l3.a_2.b(constraints, 0, 0, 0, 0, 11))

        val anchorPlaceable = measurables
            .first { androidx.compose.ui.layout.a_2.a(it) == "anchor" }
            .t(constraints)

        // Only the anchor's values for these two keys go into the map passed to H; the badge adds
        // none.
        val startAlign = anchorPlaceable.S(o2.c_2.a)
        val endAlign = anchorPlaceable.S(o2.c_2.b)

        val w = anchorPlaceable.a
        val h = anchorPlaceable.b

        val align = mapOf(
            o2.c_2.a to startAlign,
            o2.c_2.b to endAlign
        )

        return measureScope.H(
            w,
            h,
            align,
            i0_2(
                badgePlaceable,
                measureScope,
                anchorPlaceable,
                startSlot,
                endSlot,
                topSlot,
                bottomSlot
            )
        )
    }
}
