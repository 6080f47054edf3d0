/*
 * Lays out the wisp screen inside the box scope, emitting in this order: a column of rows of
 * square cells sized from the box constraints, a full-size box carrying a gradient, an optional
 * "Cancel" label, a centered header column and a menu. items and message are read through the l2_2
 * views the constructor keeps, so the grid follows items.value and the status line follows
 * message.value. Every layout block uses one repeated composer sequence that ends in p(true), and
 * every composer.W call is matched by a p(false). Three callbacks handed to children are stored in
 * composer slots and reused across recompositions.
 */
package app.wallet.ui

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import app.model.WispStatus
import app.ui.ToggleMenu
import app.ui2.ComposeHelpers
import de.rtard.wisp.R
import f1.*
import y1.*
import e3.*
import b1.g
import b1.m

/**
 * Content of the wisp screen's BoxWithConstraints: a grid of image cells under a vertical
 * gradient, an optional "Cancel" button, the floating logo with its title and status, a
 * full-width button at the bottom and a menu in the top corner.
 */
class WispScreen(
    val color: Long,
    val onCancel: (() -> Unit)?,
    val onRetry: (Any?) -> Unit,
    items: f1.y0<List<String>>,
    val textColor: Long,
    message: f1.y0<WispStatus?>,
    val onDismiss: f1.y0<Boolean>
) : (c_2, f1.p_2, Int) -> Unit {
    /**
     * The constructor's y0 arguments are kept under the l2_2 type, and invoke reads only their
     * value.
     */
    val items: f1.l2_2<List<String>> = items
    val message: f1.l2_2<WispStatus?> = message

    override fun invoke(boxScope: c_2, composer: f1.p_2, changed: Int) {
        val topStart = r1.b_2.a
        val maxConstraints = boxScope.b
        // dirty adds 4 or 2 in the 6 bits only when changed leaves them zero, choosing by
        // composer.f(boxScope). For example, changed 16 with f returning false gives 18.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.f(boxScope)) 4 else 2) else changed

        // Emission is skipped only when dirty's 0x13 bits equal 18 and composer.C() is true. With
        // changed 16 and f false, dirty is 18, so C() decides. With changed 0, dirty is 2 or 4,
        // and the body is always emitted.
        if ((dirty and 0x13) != 18 || !composer.C()) {
            val maxWidth = boxScope.b()
            val spacing = FocusDefaults.cellSpacing
            val itemWidth = FocusDefaults.cellSize + spacing
            // Counts how many cells and gaps fit, adding one spacing because the last cell has no
            // trailing gap. Width 360, cellSize 100 and spacing 8 give 368 / 108 = 3.4, so 3
            // columns. A width narrower than one cell still yields one column.
            var columns = ((maxWidth + spacing) / itemWidth).toInt()
            if (columns < 1) columns = 1
            // maxWidthDp is read once here and used only for the gradient positions further down.
            val maxWidthDp = l3.a_2.h(maxConstraints).toFloat()
            var gridItems = items.value
            if (gridItems.isEmpty()) {
                // No images yet: fill the visible height with empty cells.
                val density = boxScope.a
                // When l3.a_2.d(maxConstraints) is false, the height is taken as infinite.
                val maxHeightDp = if (l3.a_2.d(maxConstraints)) {
                    density.Z(l3.a_2.h(maxConstraints))
                } else Float.POSITIVE_INFINITY
                // Takes enough rows to cover the height, plus one extra, times the column count.
                // Height 500 with the numbers above gives 508 / 108 = 4, plus 1 is 5 rows, so 15
                // placeholders.
                val filled = (((maxHeightDp + spacing) / itemWidth).toInt() + 1) * columns
                val placeholders = ArrayList<String>(filled)
                gridItems = placeholders
                for (i in 0 until filled) {
                    // Empty strings stand for cells that draw nothing inside them, since the image
                    // call below is skipped for empty entries.
                    placeholders.add("")
                }
            }
            // Ceiling division: 10 items in 3 columns gives 12 / 3 = 4 rows, and the last row
            // holds one cell.
            val rows = (gridItems.size + columns - 1) / columns
            val rowSpacing = r1.b_2.b
            val verticalFillMod = androidx.compose.foundation.layout.b_2.a
            val modifierCompanionContainer = r1.n_2.a
            val verticalFillModifiersContainer =
                verticalFillMod.a(modifierCompanionContainer, rowSpacing)

            val gridPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
            // This uses the same node setup order as every layout block here: a0(), l or j0 chosen
            // by composer.O, measure policy, locals, key hash when O is true or M() differs from
            // the P value read, then the modifier.
            val compositeKeyHash = composer.P
            val localCompositionContext = composer.m()
            val colorCodingMod = r1.a_2.c(composer, verticalFillModifiersContainer)
            val holderNodeCompanion = q2.j_2.b
            composer.a0()
            if (composer.O) composer.l(holderNodeCompanion)
            else composer.j0()
            f1.d_2.Y(q2.j_2.f, composer, gridPolicy)
            f1.d_2.Y(q2.j_2.e, composer, localCompositionContext)
            val setCompositeKeyHash = q2.j_2.g
            if (composer.O || composer.M() != compositeKeyHash) {
                ComposeHelpers.applyCompositeKeyHash(
                    compositeKeyHash,
                    composer,
                    compositeKeyHash,
                    setCompositeKeyHash
                )
            }
            f1.d_2.Y(q2.j_2.d, composer, colorCodingMod)

            val rectangleShape = y1.m0_2.a
            // Each W call in this loop is followed by a p(false) after its block, in every
            // iteration. Keep these pairs balanced when adding branches.
            composer.W(595651966)
            for (row in 0 until rows) {
                val rowPolicy = g0.g1_2.b(g0.i_2.a, r1.b_2.k, composer, 0)
                val rowKeyHash = composer.P
                val rowCompositionContext = composer.m()
                val rowMod = r1.a_2.c(composer, modifierCompanionContainer)
                val rowNodeCompanion = q2.j_2.b
                composer.a0()
                if (composer.O) composer.l(rowNodeCompanion)
                else composer.j0()
                f1.d_2.Y(q2.j_2.f, composer, rowPolicy)
                f1.d_2.Y(q2.j_2.e, composer, rowCompositionContext)
                val setRowKeyHash = q2.j_2.g
                if (composer.O || composer.M() != rowKeyHash) {
                    ComposeHelpers.applyCompositeKeyHash(
                        rowKeyHash,
                        composer,
                        rowKeyHash,
                        setRowKeyHash
                    )
                }
                f1.d_2.Y(q2.j_2.d, composer, rowMod)
                composer.W(1100542863)
                for (col in 0 until columns) {
                    val idx = row * columns + col
                    // Ends the last, partial row. The spacer after the cell is skipped too,
                    // because break leaves the loop before it.
                    if (idx >= gridItems.size) break
                    val question = gridItems[idx]
                    // Every cell gets the same size from FocusDefaults.cellSize, with textColor
                    // and rectangleShape passed to foundation a_2.b, whether or not it holds an
                    // image.
                    val cellModifier = androidx.compose.foundation.a_2.b(
                        ba.sg.a(d_2.p(modifierCompanionContainer, FocusDefaults.cellSize), n0.e_2.a),
                        textColor,
                        rectangleShape
                    )

                    val cellPolicy = g0.n_2.e(topStart, false)
                    val cellKeyHash = composer.P
                    val cellCompositionContext = composer.m()
                    val cellMod = r1.a_2.c(composer, cellModifier)
                    val cellNodeCompanion = q2.j_2.b
                    composer.a0()
                    if (composer.O) composer.l(cellNodeCompanion)
                    else composer.j0()
                    f1.d_2.Y(q2.j_2.f, composer, cellPolicy)
                    f1.d_2.Y(q2.j_2.e, composer, cellCompositionContext)
                    val setCellKeyHash = q2.j_2.g
                    if (composer.O || composer.M() != cellKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(
                            cellKeyHash,
                            composer,
                            cellKeyHash,
                            setCellKeyHash
                        )
                    }
                    f1.d_2.Y(q2.j_2.d, composer, cellMod)
                    composer.W(119612281)
                    // Only non-empty entries get the image call, which receives the string as its
                    // first argument.
                    if (question.length > 0) {
                        x7.m_2.a(question, null, verticalFillMod.b(), null, o2.i_2.a, composer, 1572912, 1976)
                    }
                    composer.p(false)
                    composer.p(true)

                    composer.W(1100570989)
                    // Gaps go only between cells and between rows, never after the last one. This
                    // matches the column formula above, which adds one spacing to the width.
                    if (col < columns - 1) {
                        g0.b_2.b(
                            composer,
                            d_2.t(modifierCompanionContainer, FocusDefaults.cellSpacing)
                        )
                    }
                    composer.p(false)
                }
                composer.p(false)
                composer.p(true)

                composer.W(595685711)
                if (row < rows - 1) {
                    g0.b_2.b(
                        composer,
                        d_2.g(modifierCompanionContainer, FocusDefaults.cellSpacing)
                    )
                }
                composer.p(false)
            }
            composer.p(false)
            composer.p(true)

            val fillMaxSize = d_2.c
            // The gradient runs from y1.v_2.f to color, and its stop positions scale with the
            // width: a maxWidthDp of 400 gives 100 and 288.
            val gradientColors = listOf(y1.v_2(y1.v_2.f), y1.v_2(color))
            g0.n_2.a(
                androidx.compose.foundation.a_2.a(
                    fillMaxSize,
                    pc.a_2.D(gradientColors, 0.25f * maxWidthDp, 0.72f * maxWidthDp, 8)
                ),
                composer,
                0
            )

            composer.W(635693991)
            val cancel = onCancel
            // The "Cancel" label is emitted only when onCancel is non-null, and cancel is passed
            // straight into the modifier chain built around the label.
            if (cancel != null) {
                val labelStyle = (composer.k(b1.yf.a) as b1.xf).m
                val labelColor = y1.v_2.b
                val cancelPadding = 16f
                b1.ue_2.b(
                    "Cancel",
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.a_2.f(
                            7,
                            cancel,
                            null,
                            androidx.compose.foundation.a_2.b(
                                ba.sg.a(
                                    androidx.compose.foundation.layout.a_2.r(
                                        g0.b_2.k(verticalFillMod.a(modifierCompanionContainer, topStart)),
                                        cancelPadding,
                                        cancelPadding,
                                        0.0f,
                                        0.0f,
                                        12
                                    ),
                                    n0.e_2.a
                                ),
                                y1.v_2.c(y1.v_2.c, 0.92f),
                                rectangleShape
                            ),
                            false
                        ),
                        20f,
                        8f
                    ),
                    labelColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 390, 0, 65528
                )
            }
            composer.p(false)

            // Header column: floating logo, title, status and the bottom button
            val headerContentAlignment = r1.b_2.p
            val contentAlignmentInBox = verticalFillMod.a(modifierCompanionContainer, r1.b_2.h)
            val buttonHeight = 48f
            val sidePadding = 32f
            val headerModifier = androidx.compose.foundation.layout.a_2.r(
                contentAlignmentInBox,
                sidePadding,
                0.0f,
                sidePadding,
                buttonHeight,
                2
            )
            val headerPolicy = g0.q_2.a(g0.i_2.c, headerContentAlignment, composer, 48)
            val headerKeyHash = composer.P
            val headerCompositionContext = composer.m()
            val headerMod = r1.a_2.c(composer, headerModifier)
            val headerNodeCompanion = q2.j_2.b
            composer.a0()
            if (composer.O) composer.l(headerNodeCompanion)
            else composer.j0()
            f1.d_2.Y(q2.j_2.f, composer, headerPolicy)
            f1.d_2.Y(q2.j_2.e, composer, headerCompositionContext)
            val setHeaderKeyHash = q2.j_2.g
            if (composer.O || composer.M() != headerKeyHash) {
                ComposeHelpers.applyCompositeKeyHash(
                    headerKeyHash,
                    composer,
                    headerKeyHash,
                    setHeaderKeyHash
                )
            }
            f1.d_2.Y(q2.j_2.d, composer, headerMod)

            val transition = y.e_2.p("wisp", composer, 0)
            // Both animations come from the one "wisp" transition. bob moves between 0 and -8 with
            // 1200 in its spec, and sway moves between -3 and 3 with 2400.
            val bobAnim = y.e_2.g(
                transition, 0.0f, -8.0f,
                y.e_2.o(y.e_2.r(1200, 0, y.z_2.a, 2), 4),
                "bob", composer, 28728, 0
            )
            val swayAnim = y.e_2.g(
                transition, -3.0f, 3.0f,
                y.e_2.o(y.e_2.r(2400, 0, y.z_2.d, 2), 4),
                "sway", composer, 29064, 0
            )
            val logoPainter = ba.wg.a(R.drawable.ic_wisp_logo, composer)
            val logoDescription = ca.z1_2.a(R.string.cd_wisp_logo, composer)
            val logoTint = y1.v_2.g
            val logoModifier = d_2.p(modifierCompanionContainer, 96f)

            composer.W(595773325)
            val animsChanged = composer.f(bobAnim) or composer.f(swayAnim)
            var layerBlock = composer.M()
            val emptySlot = f1.l_2.a
            // The layer block is rebuilt when composer.f flags either animation or when the slot
            // still holds f1.l_2.a. Otherwise the stored TombstonePublisher is reused, so it is
            // rebuilt with the current bobAnim and swayAnim whenever f reports one of them.
            if (animsChanged || layerBlock === emptySlot) {
                layerBlock = TombstonePublisher(bobAnim, swayAnim)
                composer.g0(layerBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val floatingLayer = layerBlock as (Any?) -> Unit
            composer.p(false)
            val floatingModifier = androidx.compose.ui.graphics.a_2.a(logoModifier, floatingLayer)

            composer.W(595778596)
            var drawBlock = composer.M()
            // DrawLambda(0) depends on no input, unlike the layer block. It is created only when
            // the slot holds f1.l_2.a and is reused afterwards.
            if (drawBlock === emptySlot) {
                drawBlock = DrawLambda(0)
                composer.g0(drawBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val logoDraw = drawBlock as (Any?) -> Unit
            composer.p(false)
            b1.p7_2.a(
                logoPainter,
                logoDescription,
                androidx.compose.ui.draw.a_2.a(floatingModifier, logoDraw),
                logoTint,
                composer,
                3072,
                0
            )

            // The title uses the typography's g style, with 48 passed through ba.db_2.c and the
            // e3.k.b and e3.p_2.b values.
            val titleStyle = z2.k0_2.a(
                (composer.k(b1.yf.a) as b1.xf).g,
                0L,
                ba.db_2.c(48),
                e3.k.b,
                null,
                e3.p_2.b,
                0L,
                0L,
                null,
                16777177
            )
            b1.ue_2.b(
                "fire wisp", null, y1.v_2.c, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                titleStyle, composer, 390, 0, 65530
            )

            // The status line appears only while message.value is non-null. The sidePadding spacer
            // below is emitted either way.
            val status = message.value
            composer.W(595808718)
            if (status != null) {
                FocusDefaults.statusContent(status, composer, 0)
            }
            composer.p(false)
            g0.b_2.b(composer, d_2.g(modifierCompanionContainer, sidePadding))

            composer.W(595812369)
            var clickBlock = composer.M()
            // ActionLambda(17, onDismiss) is created only when the slot holds f1.l_2.a, and later
            // recompositions reuse that stored instance.
            if (clickBlock === emptySlot) {
                clickBlock = ActionLambda(17, onDismiss)
                composer.g0(clickBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val onButtonClick = clickBlock as () -> Unit
            composer.p(false)
            // The button fills the width and takes buttonHeight, the same 48 that is also passed
            // among the header's padding values.
            val buttonModifier = d_2.g(d_2.e(modifierCompanionContainer, 1.0f), buttonHeight)
            val buttonShape = n0.e_2.b(24f)
            b1.b8_2.d(
                onButtonClick,
                buttonModifier,
                false,
                buttonShape,
                b1.i1_2.a(y1.m0_2.d(4279897646L), y1.m0_2.d(4293516799L), 0L, 0L, composer, 12),
                null,
                ca.xh.a(y1.m0_2.d(4287508715L), 1f),
                null,
                WispScreenContent.buttonContent,
                composer,
                806879286,
                420
            )
            // This p(true) matches the header's a0() call. The menu after it is emitted in the box
            // scope rather than in the header column.
            composer.p(true)

            val menuModifier = androidx.compose.foundation.layout.a_2.n(
                g0.b_2.k(verticalFillMod.a(modifierCompanionContainer, r1.b_2.c)),
                8f
            )
            // The menu is placed through verticalFillMod at r1.b_2.c with 8f passed to a_2.n, and
            // it receives onRetry.
            ToggleMenu.render(0, onRetry, composer, menuModifier)
        } else {
            composer.Q()
        }
    }
}
