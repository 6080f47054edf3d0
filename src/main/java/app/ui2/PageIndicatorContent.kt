/*
 * Shows a pager over pages, sized to the column width minus both paddings. Its pages are rendered
 * by a NavGraphLambda that receives onTap. When there are two or more pages, it adds a counter
 * label showing the current page over the total.
 */
package app.ui2

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.a_2 as layoutA2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import app.nav.NavGraphLambda
import k0.j_2
import f1.*
import y1.*

class PageIndicatorContent(
    val leadingPadding: Float,
    val trailingPadding: Float,
    state: k0.d_2,
    val pages: List<Any?>,
    val onTap: (Any?) -> Any?,
) : (Any?, Any?, Any?) -> Any? {
    // The k0.d_2 passed in is kept typed as k0.b0_2, so only that type's members are used on it.
    val state: k0.b0_2 = state

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val columnScope = p0 as c_2
        val composer = p1 as f1.p_2
        val flags = (p2 as Number).toInt()
        // When flags has neither bit of 6 set, it gains 4 if composer.f(columnScope) is true and 2
        // otherwise; for example, flags 0 becomes 4 or 2.
        val flags2 = if (flags and 6 == 0) flags or (if (composer.f(columnScope)) 4 else 2) else flags
        // Drawing is skipped through composer.Q() only when flags2 masked by 0x13 equals 18 and
        // composer.C() is true.
        if (flags2 and 0x13 != 18 || !composer.C()) {
            // Example: a value of 360 from columnScope.b() with paddings 16 and 24 gives 320.
            val maxWidth = columnScope.b() - leadingPadding - trailingPadding
            val availableWidth = j_2(maxWidth)
            val modifier = r1.n_2.a
            val fillModifier = d_2.e(modifier, 1.0f)
            val p = 8148
            val s = pages
            val o = onTap
            val navControllerLambda = n1.g_2.b(
                761508022,
                NavGraphLambda(s, 3, o),
                composer,
            )
            ba.h2_2.a(
                trailingPadding,
                196656, p,
                null,
                null,
                composer,
                null,
                null,
                availableWidth,
                state,
                navControllerLambda,
                null,
                fillModifier,
                false,
            )
            val s2 = pages
            if (s2.size > 1) {
                // The label is state.j() plus one over the page count; for example, j() of 2 with
                // 5 pages shows "3 / 5".
                val maxWidth2 = "${state.j() + 1} / ${s2.size}"
                val appTypography = composer.k(b1.yf.a) as b1.xf
                // The label's style is field o of the b1.xf read through composer.k(b1.yf.a).
                val on = appTypography.o
                b1.ue_2.b(
                    maxWidth2,
                    layoutA2.o(
                        a_2.b(
                            ba.sg.a(
                                layoutA2.r(
                                    b_2.a.a(modifier, r1.b_2.h),
                                    0.0f, 0.0f, 0.0f, 12f, 7,
                                ),
                                n0.e_2.b(8.0f),
                            ),
                            y1.v_2.c(y1.v_2.b, 0.55f),
                            y1.m0_2.a,
                        ),
                        8.0f, 4f,
                    ),
                    y1.v_2.c, 0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0, false, 0,
                    0, on, composer, 384,
                    0, 65528,
                )
            }
        } else {
            composer.Q()
        }
        return Unit
    }
}
