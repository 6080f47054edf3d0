/*
 * Builds a sheet body in a column: an ee_2.c block wrapping SheetTabsContent, a spacer, then a
 * full-width ba.h2_2.a call whose content is SheetPageContent. The constructor values are stored
 * as given and only passed on into those two content objects, so both read the same size limits
 * and dismissible flag. sheetState is shared by the ee_2.c block, which gets its index from
 * sheetState.j(), and by the ba.h2_2.a call.
 */
package app.ui2

import android.graphics.Bitmap
import app.events.ee_2
import k0.j
import f1.*
import b1.a
import b1.p

class ModalSheetContent(
    sheetState: k0.d_2,
    @JvmField val item: se.d_2,
    @JvmField val expanded: Boolean,
    @JvmField val maxHeight: Int,
    @JvmField val minHeight: Int,
    @JvmField val dismissible: Boolean,
    @JvmField val title: String,
    @JvmField val actions: r2.c1_2,
    @JvmField val leadingImage: Bitmap?,
    @JvmField val subtitle: String,
    @JvmField val trailingImage: Bitmap?,
    @JvmField val footer: String,
    @JvmField val sheetShape: be.c_2<Any?, Any?>,
    @JvmField val sheetColors: be.a_2<Any?>,
    @JvmField val visibleState: f1.y0<Boolean>,
) : (g0.s_2, f1.p_2, Int) -> Unit {
    @JvmField
    val sheetState: k0.b0_2 = sheetState

    override operator fun invoke(island: g0.s_2, state: f1.p_2, flags: Int) {
        // Masking with 0x11 keeps bits 0 and 4, so the test holds only when bit 4 is set and bit 0
        // is clear: flags 16 or 48 give 16, while flags 17 gives 17. Only then, and only with
        // state.C() true, does state.Q() run and nothing get built.
        if ((flags and 0x11) == 16 && state.C()) {
            state.Q()
        } else {
            val centerAlignment = r1.b_2.p
            val baseModifier = r1.n_2.a
            val columnModifier = androidx.compose.foundation.layout.a_2.r(
                androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f),
                0.0f, 0.0f, 0.0f, 32f, 7,
            )
            val measurePolicy = g0.q_2.a(g0.i_2.c, centerAlignment, state, 48)
            val keyHash = state.P
            val localMap = state.m()
            val materializedModifier = r1.a_2.c(state, columnModifier)
            val nodeFactory = q2.j_2.b
            state.a0()
            // Either branch runs before the Y writes of the measure policy, local map and
            // modifier, which follow in both cases.
            if (state.O) {
                state.l(nodeFactory)
            } else {
                state.j0()
            }
            f1.d_2.Y(q2.j_2.f, state, measurePolicy)
            f1.d_2.Y(q2.j_2.e, state, localMap)
            val keyHashSetter = q2.j_2.g
            // setKeyHash runs only when state.O is true or state.M() no longer equals the hash
            // taken from state.P, so an unchanged hash is not rewritten.
            if (state.O || state.M() != keyHash) {
                NodeHelpers.setKeyHash(keyHash, state, keyHash, keyHashSetter)
            }
            f1.d_2.Y(q2.j_2.d, state, materializedModifier)
            val currentPage = sheetState.j()
            val localColors = b1.z2_2.a
            ee_2.c(
                currentPage,
                null,
                (state.k(localColors) as b1.x2_2).p,
                (state.k(localColors) as b1.x2_2).a,
                null,
                SheetSingletons.separator,
                n1.g_2.b(
                    -209591169,
                    SheetTabsContent(sheetState, item, expanded, maxHeight, minHeight, dismissible),
                    state,
                ),
                state,
                1769472,
                18,
            )

            g0.b_2.b(state, androidx.compose.foundation.layout.d_2.g(baseModifier, 16f))

            val pagerModifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
            // SheetPageContent takes every constructor value except sheetState, item and expanded;
            // maxHeight, minHeight and dismissible go to both content objects.
            ba.h2_2.a(
                0.0f,
                48,
                8188,
                null,
                null,
                state,
                null,
                null,
                null,
                sheetState,
                n1.g_2.b(
                    -425048011,
                    SheetPageContent(
                        title,
                        actions,
                        maxHeight,
                        leadingImage,
                        subtitle,
                        minHeight,
                        trailingImage,
                        footer,
                        dismissible,
                        sheetShape,
                        sheetColors,
                        visibleState,
                    ),
                    state,
                ),
                null,
                pagerModifier,
                false,
            )
            // Closes the single node opened by state.a0() above.
            state.p(true)
        }
    }
}
