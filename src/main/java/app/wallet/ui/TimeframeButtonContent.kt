/*
 * Composable lambda that draws a TimeframeItem's label, choosing its layout by mode. Mode 0 builds
 * a padded, vertically centred row node holding the label in the body style and onSurface colour,
 * a small spacer, and a "Change timeframe" icon. Every other mode draws only the bare label text.
 * Both branches first test the changed flags and may skip the whole body.
 */
package app.wallet.ui

import app.ui.IconProvider
import layout.Arrangements
import layout.RowLayout
import layout.Spacers
import app.events.AppTypography
import app.events.ColorScheme
import app.events.IconButtonContent
import app.events.LocalColors
import app.events.LocalTypography
import app.events.TextContent
import model.TimeframeItem
import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.ModifierMaterializer
import app.holder.ComposeNodeCompanion
import app.multi.Composer2
import runtime.NodeUpdater
import app.ui2.ComposeHelpers
import f1.*

class TimeframeButtonContent(
    val model: TimeframeItem,
    val mode: Int,
) : (Composer2, Int) -> Unit {
    override fun invoke(composer: Composer2, changed: Int) {
        when (mode) {
            0 -> {
                // The low two bits of changed must equal 2, for example changed = 2 or 6, and
                // isSkipping must be true; only then does skipToGroupEnd replace drawing.
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Fixed paddings of 12 horizontally and 6 vertically are applied to the empty
                    // modifier through a_2.o.
                    val horizontal = 12f
                    val vertical = 6f
                    val modifier = EmptyModifier.instance
                    val paddedModifier = androidx.compose.foundation.layout.a_2.o(modifier, horizontal, vertical)
                    val alignment = Alignments.centerVertically
                    // The row starts its children at the leading edge and centres them vertically.
                    val measurePolicy = RowLayout.measurePolicy(Arrangements.start, alignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                    val factory = ComposeNodeCompanion.factory
                    // Between startReusableNode and endReplaceableGroup(true) the composer works
                    // on one node: createNode builds it on insertion, and useNode reuses the
                    // existing node otherwise.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(ComposeNodeCompanion.setMeasurePolicy, composer, measurePolicy)
                    NodeUpdater.set(ComposeNodeCompanion.setLocalMap, composer, localMap)
                    val setKeyHash = ComposeNodeCompanion.setCompositeKeyHash
                    // The composite key hash is written only on insertion or when the remembered
                    // value differs from compoundKeyHash, so an unchanged node avoids the update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(ComposeNodeCompanion.setModifier, composer, materialized)
                    val label = model.label
                    // Typography and colours are read from locals; each cast throws
                    // ClassCastException if the provided value is of another type.
                    val style = (composer.consume(LocalTypography.key) as AppTypography).body
                    val colorsKey = LocalColors.key
                    // Only the label, colour and style are set here; the other arguments stay null
                    // or zero.
                    TextContent.render(
                        label, null, (composer.consume(colorsKey) as ColorScheme).onSurface, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530,
                    )
                    // A spacer built with d_2.t at 2 separates the label from the icon.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.t(modifier, 2f))
                    // The icon has the content description "Change timeframe", is sized through
                    // d_2.p at 18 and is tinted with the same onSurface colour as the label.
                    IconButtonContent.render(
                        IconProvider.icon(),
                        "Change timeframe",
                        androidx.compose.foundation.layout.d_2.p(modifier, 18f),
                        (composer.consume(colorsKey) as ColorScheme).onSurface,
                        composer,
                        432,
                        0,
                    )
                    // Closes the row node opened by startReusableNode.
                    composer.endReplaceableGroup(true)
                }
            }
            else -> {
                // Same skip test as mode 0: low bits equal to 2 plus isSkipping.
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The label is drawn with every colour and style argument left at null or
                    // zero.
                    TextContent.render(
                        model.label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                        0, 131070,
                    )
                }
            }
        }
    }
}
