/*
 * Builds a column holding the alt_description_title string, a spacer and a box showing
 * description. Column and box are each opened by state.a0(), followed by the same policy, local
 * map, key hash and modifier writes, and both are closed together at the end, so the box nests
 * inside the column. The measure policy, local map, key hash and modifier setters are read once
 * and reused for both.
 */
package app.ui2

import app.events.ue_2
import app.events.xf
import app.events.yf
import app.ui.di
import de.rtard.wisp.R
import f1.*
import b1.h
import b1.k
import b1.q

class AlternativeDescriptionSheet(
    @JvmField val description: String,
    @JvmField val maxWidth: Float,
) : (g0.s_2, f1.p_2, Int) -> Unit {
    override operator fun invoke(boxWithConstraints: g0.s_2, state: f1.p_2, changed: Int) {
        // Same test as the sheet body: changed 16 or 48 passes the mask check and 17 does not, and
        // state.C() must also hold before state.Q() replaces all output.
        if ((changed and 0x11) == 16 && state.C()) {
            state.Q()
        } else {
            val baseModifier = r1.n_2.a
            val columnModifier = androidx.compose.foundation.layout.a_2.r(
                androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f),
                    24f, 0.0f, 2,
                ),
                0.0f, 0.0f, 0.0f, 32f, 7,
            )
            val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, state, 0)
            val columnKeyHash = state.P
            val columnLocalMap = state.m()
            val columnMaterialized = r1.a_2.c(state, columnModifier)
            val nodeFactory = q2.j_2.b
            state.a0()
            if (state.O) {
                state.l(nodeFactory)
            } else {
                state.j0()
            }
            val measurePolicySetter = q2.j_2.f
            f1.d_2.Y(measurePolicySetter, state, columnPolicy)
            val localMapSetter = q2.j_2.e
            f1.d_2.Y(localMapSetter, state, columnLocalMap)
            val keyHashSetter = q2.j_2.g
            if (state.O || state.M() != columnKeyHash) {
                NodeHelpers.setKeyHash(columnKeyHash, state, columnKeyHash, keyHashSetter)
            }
            val modifierSetter = q2.j_2.d
            f1.d_2.Y(modifierSetter, state, columnMaterialized)

            val title = ca.z1_2.a(R.string.alt_description_title, state)
            val localTypography = yf.a
            val titleStyle = (state.k(localTypography) as xf).h
            val localColors = b1.z2_2.a
            // Title and body text share color field q and the trailing 65530; they differ in their
            // string and in typography field h versus k.
            ue_2.b(
                title, null, (state.k(localColors) as b1.x2_2).q, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                titleStyle, state, 0, 0, 65530,
            )

            g0.b_2.b(state, androidx.compose.foundation.layout.a_2.r(baseModifier, 0.0f, 10f, 0.0f, 0.0f, 13))

            // The box modifier starts full-width, is bounded by d_2.h with 280 and maxWidth, and
            // is then wrapped by di.c with the value of di.b(state).
            val boxModifier = di.c(
                androidx.compose.foundation.layout.d_2.h(
                    androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f),
                    280f,
                    maxWidth,
                ),
                di.b(state),
            )
            // false is passed here; the box then repeats the column's node steps with the same
            // nodeFactory and setters.
            val boxPolicy = g0.n_2.e(r1.b_2.a, false)
            val boxKeyHash = state.P
            val boxLocalMap = state.m()
            val boxMaterialized = r1.a_2.c(state, boxModifier)
            state.a0()
            if (state.O) {
                state.l(nodeFactory)
            } else {
                state.j0()
            }
            f1.d_2.Y(measurePolicySetter, state, boxPolicy)
            f1.d_2.Y(localMapSetter, state, boxLocalMap)
            if (state.O || state.M() != boxKeyHash) {
                NodeHelpers.setKeyHash(boxKeyHash, state, boxKeyHash, keyHashSetter)
            }
            f1.d_2.Y(modifierSetter, state, boxMaterialized)
            val bodyStyle = (state.k(localTypography) as xf).k
            val textColor = (state.k(localColors) as b1.x2_2).q
            ue_2.b(
                description, null, textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                bodyStyle, state, 0, 0, 65530,
            )
            // The first call closes the box and the second closes the column; removing either
            // leaves a node opened by a0() unclosed.
            state.p(true)
            state.p(true)
        }
    }
}
