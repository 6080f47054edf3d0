/*
 * Builds the social bottom sheet as one column: a header row with title and subtitle, then a
 * divider, then a lazy list. Each node runs the same fixed sequence of composer calls: the measure
 * policy, the locals, the key hash and the materialized modifier are handed in the same order,
 * then the children follow. Data comes from profile.stats for the subtitle and from sheetState,
 * viewModel, onAction and onClick for the list. The list content object is kept in a composer slot
 * and rebuilt only when one of those four inputs is reported changed.
 */
package app.wallet.ui

import app.repo.EventRepository
import app.repo.ExtendedNetworkCache
import app.wallet.screens.TopAccountsContent
import app.wallet.ui.common.NodeUpdates
import de.rtard.wisp.R
import f1.*
import b1.i
import b1.o
import b1.q
import b1.s

/**
 * Bottom-sheet content of the social view: a header row with the top-accounts
 * title and the "qualified from" line, a divider, and the lazy list of top
 * accounts below it.
 */
class SheetHeaderContent(
    @JvmField val bottomPadding: Float,
    sheetState: f1.l2_2<Any?>,
    @JvmField val viewModel: EventRepository,
    @JvmField val onAction: (String) -> Unit,
    @JvmField val onClick: be.a_2<Any?>,
    @JvmField val profile: ExtendedNetworkCache,
) : be.f_2<Any?, Any?, Any?, Any?> {
    /**
     * Stored from the constructor parameter and read only when building the list content, where it
     * is also one of the inputs compared for change.
     */
    @JvmField val sheetState: f1.l2_2<Any?> = sheetState

    /**
     * scopeArg must be a ColumnScope, composerArg an f1.p_2 and flagsArg a Number, or the casts
     * throw.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        scopeArg as androidx.compose.foundation.layout.ColumnScope
        val composer = composerArg as f1.p_2
        val flags = (flagsArg as Number).toInt()
        // The mask keeps bits 0x10 and 0x01. Flags 18 give 16, and if composer.C() is also true
        // only composer.Q() runs and nothing is emitted. Flags 17 give 17, and the sheet is built.
        if ((flags and 0x11) == 16 && composer.C()) {
            composer.Q()
        } else {
            val modifier = r1.n_2.a
            // bottomPadding reaches the layout only through this column modifier.
            val columnModifier = androidx.compose.foundation.layout.d_2.i(
                androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                0.0f,
                bottomPadding,
                1,
            )
            // Read once per pass and used only for the two subtitle format arguments.
            val stats = profile.stats

            // Outer column node
            val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
            // Captured before the column's children are emitted and compared at the key-hash step
            // below.
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = r1.a_2.c(composer, columnModifier)
            val nodeFactory = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = q2.j_2.f
            f1.d_2.Y(setMeasurePolicy, composer, columnPolicy)
            val setLocals = q2.j_2.e
            f1.d_2.Y(setLocals, composer, columnLocals)
            val setKeyHash = q2.j_2.g
            // The hash is written when composer.O is true or when the value from composer.M()
            // differs from columnKeyHash. An unchanged hash is not written again.
            if (composer.O || composer.M() != columnKeyHash) {
                NodeUpdates.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = q2.j_2.d
            f1.d_2.Y(setModifier, composer, columnMaterialized)

            // Header row
            val horizontalPadding = 16f
            // horizontalPadding (16) is reused for the row, the divider indent and the list
            // padding, so changing it moves all three together.
            val rowModifier = androidx.compose.foundation.layout.a_2.r(
                androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                    horizontalPadding,
                    0.0f,
                    2,
                ),
                0.0f,
                0.0f,
                0.0f,
                6f,
                7,
            )
            val rowPolicy = g0.g1_2.b(g0.i_2.g, r1.b_2.l, composer, 54)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = r1.a_2.c(composer, rowModifier)
            composer.a0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, rowPolicy)
            f1.d_2.Y(setLocals, composer, rowLocals)
            if (composer.O || composer.M() != rowKeyHash) {
                NodeUpdates.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            f1.d_2.Y(setModifier, composer, rowMaterialized)

            // The title is drawn with the typography's i style and the color scheme's q color.
            val title = ca.z1_2.a(R.string.social_top_accounts, composer)
            val typographyLocal = b1.yf.a
            val titleStyle = (composer.k(typographyLocal) as b1.xf).i
            val colorSchemeLocal = b1.z2_2.a
            val titleColor = (composer.k(colorSchemeLocal) as b1.x2_2).q
            // The array is allocated here but filled only after the title is drawn. Both slots
            // must be set before the subtitle string is resolved.
            val formatArgs = arrayOfNulls<Any>(2)
            b1.ue_2.b(
                title, null, titleColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                titleStyle, composer, 0, 0, 65530,
            )
            // Index 0 is qualifiedCount and index 1 is totalSecondDegree. The placeholders in
            // social_qualified_from must follow that order, so counts of 12 and 40 fill the first
            // and second slot.
            formatArgs[0] = stats.qualifiedCount
            formatArgs[1] = stats.totalSecondDegree
            val subtitle = ca.z1_2.b(R.string.social_qualified_from, formatArgs, composer)
            val subtitleStyle = (composer.k(typographyLocal) as b1.xf).o
            b1.ue_2.b(
                subtitle, null, (composer.k(colorSchemeLocal) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0,
                false, 0, 0, subtitleStyle, composer, 0, 0, 65530,
            )
            composer.p(true)

            // The divider is indented by the same 16 horizontal units as the header row.
            b1.b8_2.i(
                androidx.compose.foundation.layout.a_2.p(modifier, horizontalPadding, 0.0f, 2),
                0.0f,
                0L,
                composer,
                6,
                6,
            )

            // Accounts list
            val listModifier = g0.s_2.b(modifier, 1.0f)
            // One of these padding values is horizontalPadding. The 4f is fixed.
            val contentPadding = androidx.compose.foundation.layout.a_2.e(0.0f, 4f, 0.0f, horizontalPadding, 5)
            composer.W(-1907967203)
            val state = sheetState
            val repository = viewModel
            val action = onAction
            val click = onClick
            // The non-short-circuit or makes all four composer.f and composer.h calls run on every
            // pass, even after one of them returns true.
            val changed = composer.f(state) or composer.h(repository) or composer.f(action) or composer.f(click)
            var listContent = composer.M()
            // On the first pass the slot holds the f1.l_2.a marker, so a TopAccountsContent is
            // created even though no input changed.
            if (changed || listContent === f1.l_2.a) {
                val content = TopAccountsContent(state, repository, action, click, 16)
                composer.g0(content)
                listContent = content
            }
            composer.p(false)
            // The cast throws if the slot holds anything other than the content lambda stored
            // above.
            ba.y0.a(
                listModifier, null, contentPadding, false, null, null, null, false,
                listContent as be.c_2<Any?, Any?>, composer, 384, 250,
            )
            composer.p(true)
        }
        return Unit
    }
}
