/*
 * Builds the sheet's content as one outer node made of four parts in order. The first part comes
 * from ee_2.a, whose inner content is a VideoSheetContentBody. The second comes from ba.g1_2.a,
 * with a VideoSheetSelect callback over items. Next comes an optional row of tag chips, and last a
 * row holding two b1.b8_2 calls. The shared state is pendingTags. It decides whether the chip row
 * exists and supplies the chips, each SelectTagAction, VideoSheetTag, VideoSheetLabel and the
 * third argument of b1.b8_2.d. Callbacks are cached through composer.M and composer.g0, and are
 * rebuilt only when a change check fires or the slot holds f1.l_2.a.
 */
package app.ui2

import app.events.ee_2
import app.events.ue_2
import app.nostr.sg
import gallery.VideoSheetSelect
import gallery.VideoSheetTag
import f1.*
import b1.c

/**
 * Implements the three-argument be.f_2: p1 is cast to g0.s_2, p2 to the composer f1.p_2 and p3 to
 * an Int of flag bits. Every constructor value is captured here, and invoke only reads them or
 * passes them on; among the f1.y0 holders, only pendingTags and dismissState feed callbacks built
 * here.
 */
class VideoSheetContent(
    val sheetState: i0.u,
    val items: List<Any?>,
    val onItemSelected: be.c_2<Any?, Any?>,
    val navigator: se.d_2,
    val videoController: b1.ec_2,
    val onDismissRequest: be.a_2<Any?>,
    val selectedTags: Set<Any?>,
    val heightState: f1.l2_2<*>,
    val expanded: Boolean,
    val labels: Map<Any?, Any?>,
    val extras: List<Any?>,
    val sheetContentState: f1.y0<*>,
    val index: Int,
    val pendingTags: f1.y0<*>,
    val onTagClick: be.c_2<Any?, Any?>,
    val dismissState: f1.y0<*>,
) : be.f_2<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as g0.s_2
        val composer = p2 as f1.p_2
        val intValue = (p3 as Number).toInt()
        val arrangement = r1.b_2.l
        // The body is skipped only when bits 0x11 of p3 equal exactly 16 and composer.C() is true.
        // For example, p3 = 18 gives 18 and 17 = 16, so composer.C() decides; p3 = 17 gives 17, so
        // the body always runs.
        if ((intValue and 0x11) == 16 && composer.C()) {
            composer.Q()
        } else {
            val fillElement = androidx.compose.foundation.layout.d_2.c
            val columnMeasurePolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
            val compoundKey = composer.P
            val compositionContext = composer.m()
            val fillMaxSize = r1.a_2.c(composer, fillElement)
            val composeUiNode = q2.j_2.b
            // Opens the outer node. If composer.O is true the node comes from q2.j_2.b through
            // composer.l, otherwise composer.j0 is called. This same open, set and close sequence
            // is repeated for the chip row, for each chip and for the button row.
            composer.a0()
            if (composer.O) {
                composer.l(composeUiNode)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = q2.j_2.f
            f1.d_2.Y(setMeasurePolicy, composer, columnMeasurePolicy)
            val setCompositionContext = q2.j_2.e
            f1.d_2.Y(setCompositionContext, composer, compositionContext)
            val setMaterializedCompositeKeyHashCode = q2.j_2.g
            // The key hash is pushed only on the composer.O path or when composer.M() differs from
            // the key captured in compoundKey before the node was opened.
            if (composer.O || composer.M() != compoundKey) {
                ComposeMeasure.updateCompositeKeyHash(compoundKey, composer, compoundKey, setMaterializedCompositeKeyHashCode)
            }
            val setModifier = q2.j_2.d
            f1.d_2.Y(setModifier, composer, fillMaxSize)
            val spacing = 8f
            // The first argument is heightState.value truncated to Int, so a state value of 240.7
            // is passed as 240. spacing (8f) is reused here, as all four content paddings and in
            // each chip's sn.a shape argument.
            ee_2.a(
                (heightState.value as Number).toInt(), null, 0L, 0L, spacing, null, VideoSheetLambdas.divider,
                n1.g_2.b(
                    1033145941,
                    VideoSheetContentBody(
                        expanded, labels, navigator, sheetState, extras, heightState, sheetContentState, index,
                    ),
                    composer
                ),
                composer, 14180352, 46
            )
            val gridCells = i0.a_2(8)
            val contentPadding = g0.c1_2(spacing, spacing, spacing, spacing)
            val a2 = r1.n_2.a
            val gridModifier = g0.s_2.b(a2, 1.0f)
            composer.W(570794618)
            // The VideoSheetSelect callback is rebuilt when any of six checks fires: items,
            // onItemSelected, navigator, videoController, onDismissRequest or selectedTags.
            // pendingTags and the literal 1 are captured, but they are not among the checks.
            val itemsChanged = composer.h(items)
            val changedInstance = itemsChanged or composer.f(onItemSelected) or composer.h(navigator)
            val changedInstance2 = changedInstance or composer.f(videoController)
            val changedInstance3 = changedInstance2 or composer.f(onDismissRequest)
            val changedInstance5 = changedInstance3 or composer.h(selectedTags)
            var rememberedValue = composer.M()
            val empty = f1.l_2.a
            if (changedInstance5 || rememberedValue == empty) {
                rememberedValue = VideoSheetSelect(
                    items, onItemSelected, navigator, videoController, onDismissRequest, selectedTags, pendingTags, 1,
                )
                composer.g0(rememberedValue)
            }
            val gridContent = rememberedValue as be.c_2<Any?, Any?>
            composer.p(false)
            ba.g1_2.a(
                gridCells, gridModifier, sheetState, contentPadding, null, null, null, false, gridContent,
                composer, 3072, 496
            )
            // This composer.W call is closed by the composer.p(false) after the if block. The pair
            // stays balanced whether or not the chip row is emitted, so keep the closing call
            // outside the condition.
            composer.W(570962095)
            // Row of chips for the tags currently held in pendingTags.
            if (!(pendingTags.value as Set<*>).isEmpty()) {
                val arg = androidx.compose.foundation.layout.d_2.e(a2, 1.0f)
                val chipPadding = 4f
                val fillPercentage = androidx.compose.foundation.layout.a_2.o(arg, 16f, chipPadding)
                val horizontalArrangement = g0.g1_2.b(g0.i_2.i(6f), arrangement, composer, 54)
                val loopUuid = composer.P
                val compositionContext2 = composer.m()
                val fillMaxSize2 = r1.a_2.c(composer, fillPercentage)
                composer.a0()
                if (composer.O) {
                    composer.l(composeUiNode)
                } else {
                    composer.j0()
                }
                f1.d_2.Y(setMeasurePolicy, composer, horizontalArrangement)
                f1.d_2.Y(setCompositionContext, composer, compositionContext2)
                if (composer.O || composer.M() != loopUuid) {
                    ComposeMeasure.updateCompositeKeyHash(loopUuid, composer, loopUuid, setMaterializedCompositeKeyHashCode)
                }
                f1.d_2.Y(setModifier, composer, fillMaxSize2)
                composer.W(-1068652259)
                // Emits one chip per tag in pendingTags.value, in the set's iteration order. Each
                // chip is its own node, opened with composer.a0 and closed by composer.p(true) at
                // the end of the loop body.
                for (element in pendingTags.value as Set<String>) {
                    val center = r1.b_2.e
                    val chipBackground = androidx.compose.foundation.a_2.b(
                        sg.a(a2, n0.e_2.b(spacing)),
                        (composer.k(b1.z2_2.a) as b1.x2_2).c,
                        y1.m0_2.a
                    )
                    composer.W(174331109)
                    val tagChanged = composer.f(element)
                    var rememberedToggleTag = composer.M()
                    // Each chip caches its own SelectTagAction(0, pendingTags, element). The
                    // action is rebuilt only when that chip's element changes, so a chip keeps
                    // acting on the tag it displays.
                    if (tagChanged || rememberedToggleTag == empty) {
                        rememberedToggleTag = SelectTagAction(0, pendingTags, element)
                        composer.g0(rememberedToggleTag)
                    }
                    val toggleTag = rememberedToggleTag as be.a_2<Any?>
                    composer.p(false)
                    // The chip modifier wraps chipBackground with the toggleTag callback through
                    // a_2.f, then applies a_2.o with spacing (8f) and chipPadding (4f).
                    val chipModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.a_2.f(7, toggleTag, null, chipBackground, false),
                        spacing,
                        chipPadding
                    )
                    val boxMeasurePolicy = g0.n_2.e(center, false)
                    val packedLoopIndex = composer.P
                    val loopRemember2 = composer.m()
                    val attrsColorShade = r1.a_2.c(composer, chipModifier)
                    val composeUiNode2 = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(composeUiNode2)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, boxMeasurePolicy)
                    f1.d_2.Y(q2.j_2.e, composer, loopRemember2)
                    val setModifierMaterializedCompositeKeyHashCode = q2.j_2.g
                    if (composer.O || composer.M() != packedLoopIndex) {
                        ComposeMeasure.updateCompositeKeyHash(
                            packedLoopIndex, composer, packedLoopIndex,
                            setModifierMaterializedCompositeKeyHashCode
                        )
                    }
                    f1.d_2.Y(q2.j_2.d, composer, attrsColorShade)
                    // Draws the tag string itself, with ba.db_2.c(22) as the fourth argument.
                    ue_2.b(
                        element, null, 0L, ba.db_2.c(22), null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131062
                    )
                    composer.p(true)
                }
                composer.p(false)
                composer.p(true)
            }
            composer.p(false)
            val arg2 = androidx.compose.foundation.layout.d_2.e(a2, 1.0f)
            val buttonPadding = 16f
            // Builds the button row from a full-width modifier with a_2.o(…, 16f, 12f). Its
            // arrangement comes from g0.i_2.g, whereas the chip row uses g0.i_2.i(6f).
            val fillPercentage2 = androidx.compose.foundation.layout.a_2.o(arg2, buttonPadding, 12f)
            val horizontalArrangement2 = g0.g1_2.b(g0.i_2.g, arrangement, composer, 54)
            val loopUuid2 = composer.P
            val compositionContext3 = composer.m()
            val fillMaxSize3 = r1.a_2.c(composer, fillPercentage2)
            val composeUiNode3 = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(composeUiNode3)
            } else {
                composer.j0()
            }
            f1.d_2.Y(q2.j_2.f, composer, horizontalArrangement2)
            f1.d_2.Y(q2.j_2.e, composer, compositionContext3)
            val setButtonRowCompositeKeyHashCode = q2.j_2.g
            if (composer.O || composer.M() != loopUuid2) {
                ComposeMeasure.updateCompositeKeyHash(loopUuid2, composer, loopUuid2, setButtonRowCompositeKeyHashCode)
            }
            f1.d_2.Y(q2.j_2.d, composer, fillMaxSize3)
            composer.W(-1068620552)
            var rememberedCollapseToggle = composer.M()
            // StateAction(10, dismissState) has no change check. It is built only while the slot
            // holds the empty sentinel, so the dismissState captured first stays in use on later
            // passes.
            if (rememberedCollapseToggle == empty) {
                rememberedCollapseToggle = StateAction(10, dismissState)
                composer.g0(rememberedCollapseToggle)
            }
            val collapseToggle = rememberedCollapseToggle as be.a_2<Any?>
            composer.p(false)
            b1.b8_2.o(
                collapseToggle, null, false, null, null, null, VideoSheetLambdas.dismissLabel,
                composer, 805306374, 510
            )
            composer.W(-1068614643)
            val onItemSelectedBackup = onTagClick
            // VideoSheetTag is rebuilt when onTagClick, navigator, videoController or
            // onDismissRequest changes. pendingTags is captured without a check.
            val invoke = composer.f(onItemSelectedBackup) or composer.h(navigator) or
                composer.f(videoController) or composer.f(onDismissRequest)
            var rememberedLabelToggle = composer.M()
            if (invoke || rememberedLabelToggle == empty) {
                rememberedLabelToggle = VideoSheetTag(
                    onItemSelectedBackup, navigator, pendingTags, videoController, onDismissRequest,
                )
                composer.g0(rememberedLabelToggle)
            }
            val labelToggle = rememberedLabelToggle as be.a_2<Any?>
            composer.p(false)
            // The third argument is true only when pendingTags holds at least one tag, the same
            // test that gates the chip row. The label content is a VideoSheetLabel reading
            // pendingTags.
            b1.b8_2.d(
                labelToggle, null, !(pendingTags.value as Set<*>).isEmpty(), null, null, null, null, null,
                n1.g_2.b(-697918367, VideoSheetLabel(0, pendingTags), composer),
                composer, 805306368, 506
            )
            composer.p(true)
            // Adds one last element after the button row, taking a modifier built from a2 and
            // buttonPadding (16f).
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(a2, buttonPadding))
            // Closes the outer node opened before the header. With this call, the node calls and
            // composer.p(true) calls are balanced at five each on every path.
            composer.p(true)
        }
        // Both the skip branch and the full branch end here with the same md.z_2.a result.
        return md.z_2.a
    }
}
