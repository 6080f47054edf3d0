/*
 * Draws the onboarding hint labels and the connection-string cards as composable content lambdas,
 * with one layout per kind. Each layout follows the same node pattern. It builds a measure policy
 * and a materialized modifier, starts a node, creates it when inserting or reuses it otherwise,
 * and pushes measure policy, locals, key hash and modifier through the node setters. It then emits
 * the children and closes with end(true). Nested rows and columns repeat this pattern inside their
 * parent, so each startNode needs a matching end(true) in reverse order. Kinds 2 and above can
 * skip when their inputs are unchanged, while kinds 0 and 1 always emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import de.rtard.wisp.R
import app.events.AppTypography
import app.events.LocalTypography
import app.events.LocalColors
import app.events.ColorScheme
import app.events.TextContent
import app.events.IconButtonContent
import app.holder.ComposeNodeCompanion
import app.icons.IconConnection
import app.icons.IconInfo
import app.icons.IconQrCode
import app.layout.Arrangements
import app.layout.ColumnLayout
import app.layout.RowLayout
import app.layout.Spacers
import app.multi.Composer2
import app.multi.ComposeRuntime
import app.res.IconChevronRight
import app.ui.StringResources
import app.ui.Alignments
import app.ui.ModifierCompanion
import app.ui.ModifierMaterializer
import app.ui2.ComposeHelpers
import f1.*

// Content lambdas for the onboarding labels (kinds 0 and 1) and the
// connection-string cards (kinds 2, 3 and the rest).
class OnboardingPanels(
    val textColor: Long,
    val kind: Int,
) : (Any?, Composer2, Int) -> Unit {
    // textColor tints the kind 0 and 1 text and the leading icons of the cards. Card titles and
    // bodies take their colors from the color-scheme local instead.
    override fun invoke(scope: Any?, composer: Composer2, changed: Int) {
        when (kind) {
            0 -> {
                // Kind 0 is a single followed label in bodyLarge with no skip check, so it
                // re-emits on every invocation.
                val text = StringResources.get(R.string.onboarding_followed, composer)
                // The cast assumes the typography local holds AppTypography. Any other provided
                // type would throw ClassCastException, and the same holds for the ColorScheme
                // casts below.
                val style = (composer.consume(LocalTypography.local) as AppTypography).bodyLarge
                TextContent.text(text, null, textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530)
            }

            1 -> {
                // Kind 1 is a horizontally centered column holding a 24dp gap followed by the
                // try-it label in labelMedium.
                val alignment = Alignments.centerHorizontally
                val measurePolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, alignment, composer, 48)
                // The key hash and locals are read before startNode and then written to the node
                // through its setters.
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val base = ModifierCompanion.base
                val modifier = ModifierMaterializer.materialize(composer, base)
                val factory = ComposeNodeCompanion.factory
                composer.startNode()
                // On first composition the node is built from the shared factory. On recomposition
                // the existing node at this position is reused, and only the setters below refresh
                // it.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.update(ComposeNodeCompanion.setMeasurePolicy, composer, measurePolicy)
                ComposeRuntime.update(ComposeNodeCompanion.setLocals, composer, locals)
                val setKeyHash = ComposeNodeCompanion.setKeyHash
                // The key hash is written only when inserting or when the remembered value differs
                // from the current hash.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeRuntime.update(ComposeNodeCompanion.setModifier, composer, modifier)
                Spacers.spacer(composer, base.height(24.dp))
                val text = StringResources.get(R.string.onboarding_try_it, composer)
                val style = (composer.consume(LocalTypography.local) as AppTypography).labelMedium
                TextContent.text(text, null, textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530)
                // Pairs with the startNode above, as in every kind.
                composer.end(true)
            }

            2 -> {
                // Kind 2 is a 14dp-padded, vertically centered row with an info icon and a text
                // column holding the warning. The mask test lets the composer skip the whole card
                // when its inputs are unchanged.
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val base = ModifierCompanion.base
                    val padded = base.padding(14.dp)
                    val vertical = Alignments.centerVertically
                    val rowPolicy = RowLayout.measurePolicy(Arrangements.rowArrangement, vertical, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val modifier = ModifierMaterializer.materialize(composer, padded)
                    val factory = ComposeNodeCompanion.factory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setter references are kept in locals so the nested column below applies
                    // the same ones.
                    val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
                    ComposeRuntime.update(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = ComposeNodeCompanion.setLocals
                    ComposeRuntime.update(setLocals, composer, locals)
                    val setKeyHash = ComposeNodeCompanion.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeCompanion.setModifier
                    ComposeRuntime.update(setModifier, composer, modifier)
                    // The 18dp info icon has no content description, and a 10dp spacer separates
                    // it from the text.
                    IconButtonContent.icon(IconInfo.get(), null, base.size(18.dp), textColor, composer, 432, 0)
                    Spacers.spacer(composer, base.width(10.dp))
                    // Text column next to the icon.
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocals()
                    val columnModifier = ModifierMaterializer.materialize(composer, base)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.update(setMeasurePolicy, composer, columnPolicy)
                    ComposeRuntime.update(setLocals, composer, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposeRuntime.update(setModifier, composer, columnModifier)
                    val typography = LocalTypography.local
                    val titleStyle = (composer.consume(typography) as AppTypography).labelLarge
                    val colors = LocalColors.local
                    // The title uses labelLarge with onSurface, and the body uses bodySmall with
                    // onSurfaceVariant. Both read through the same typography and color local keys
                    // captured above.
                    TextContent.text(
                        "Keep this string secret", null, (composer.consume(colors) as ColorScheme).onSurface, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65530,
                    )
                    // A 4dp gap separates the title from the body.
                    Spacers.spacer(composer, base.height(4.dp))
                    val bodyStyle = (composer.consume(typography) as AppTypography).bodySmall
                    TextContent.text(
                        "Anyone with this connection string can spend from your wallet, up to whatever limits your wallet provider set. Only paste it into apps you trust.",
                        null, (composer.consume(colors) as ColorScheme).onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 6, 0, 65530,
                    )
                    // The first end(true) closes the text column and the second closes the row.
                    // Dropping or reordering either would misnest the nodes emitted after this
                    // card.
                    composer.end(true)
                    composer.end(true)
                }
            }

            3 -> {
                // Kind 3 is a full-width column with 32dp padding that centers a 32dp QR icon, an
                // 8dp gap and the tap-to-reveal label.
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val base = ModifierCompanion.base
                    // fillMaxWidth comes before padding, so the 32dp padding is inset within the
                    // full width.
                    val fullWidth = base.fillMaxWidth(1.0f)
                    val padded = fullWidth.padding(32.dp)
                    val alignment = Alignments.centerHorizontally
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, alignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val modifier = ModifierMaterializer.materialize(composer, padded)
                    val factory = ComposeNodeCompanion.factory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.update(ComposeNodeCompanion.setMeasurePolicy, composer, measurePolicy)
                    ComposeRuntime.update(ComposeNodeCompanion.setLocals, composer, locals)
                    val setKeyHash = ComposeNodeCompanion.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.update(ComposeNodeCompanion.setModifier, composer, modifier)
                    // This is the only icon in the file that carries a content description.
                    IconButtonContent.icon(IconQrCode.get(), "Reveal connection string", base.size(32.dp), textColor, composer, 432, 0)
                    Spacers.spacer(composer, base.height(8.dp))
                    val style = (composer.consume(LocalTypography.local) as AppTypography).labelMedium
                    TextContent.text(
                        "Tap to reveal", null, (composer.consume(LocalColors.local) as ColorScheme).onSurface, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, style, composer, 6, 0, 65530,
                    )
                    composer.end(true)
                }
            }

            else -> {
                // The else branch covers every kind other than 0 to 3. It draws a full-width row
                // padded 16dp horizontally and 14dp vertically, holding a connection icon, a
                // weighted text column and a trailing chevron.
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val base = ModifierCompanion.base
                    val padded = base.fillMaxWidth(1.0f).padding(16.dp, 14.dp)
                    // Vertical alignment here comes from Alignments.rowAlignment, not from
                    // centerVertically as in kind 2.
                    val vertical = Alignments.rowAlignment
                    val rowPolicy = RowLayout.measurePolicy(Arrangements.rowArrangement, vertical, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val modifier = ModifierMaterializer.materialize(composer, padded)
                    val factory = ComposeNodeCompanion.factory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
                    ComposeRuntime.update(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = ComposeNodeCompanion.setLocals
                    ComposeRuntime.update(setLocals, composer, locals)
                    val setKeyHash = ComposeNodeCompanion.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeCompanion.setModifier
                    ComposeRuntime.update(setModifier, composer, modifier)
                    val leadingIcon = IconConnection.get()
                    IconButtonContent.icon(leadingIcon, null, base.size(20.dp), textColor, composer, 432, 0)
                    // A 12dp gap separates the 20dp leading icon from the text column.
                    Spacers.spacer(composer, base.width(12.dp))
                    // The text column takes the remaining width (weight 1).
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // The second argument asks the column to fill its weighted share. The column's
                    // modifier is this element alone, so it carries no padding of its own.
                    val weight = LayoutWeightElement(1.0f, true)
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocals()
                    val columnModifier = ModifierMaterializer.materialize(composer, weight)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.update(setMeasurePolicy, composer, columnPolicy)
                    ComposeRuntime.update(setLocals, composer, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposeRuntime.update(setModifier, composer, columnModifier)
                    val typography = LocalTypography.local
                    // The title uses titleSmall with onSurface and the subtitle uses bodySmall
                    // with onSurfaceVariant. Unlike kind 2, there is no spacer between them.
                    val titleStyle = (composer.consume(typography) as AppTypography).titleSmall
                    val colors = LocalColors.local
                    TextContent.text(
                        "Connection string", null, (composer.consume(colors) as ColorScheme).onSurface, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, titleStyle, composer, 6, 0, 65530,
                    )
                    val bodyStyle = (composer.consume(typography) as AppTypography).bodySmall
                    TextContent.text(
                        "View, copy, or scan to move this wallet to another app", null,
                        (composer.consume(colors) as ColorScheme).onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 6, 0, 65530,
                    )
                    // Closes the text column before the chevron, so the chevron becomes a sibling
                    // in the row rather than a child of the column.
                    composer.end(true)
                    val trailingIcon = IconChevronRight.get()
                    // The chevron takes the muted icon color from the scheme rather than
                    // textColor.
                    val trailingTint = (composer.consume(colors) as ColorScheme).iconMuted
                    IconButtonContent.icon(trailingIcon, null, base.size(20.dp), trailingTint, composer, 432, 0)
                    // Closes the outer row opened at the start of this branch.
                    composer.end(true)
                }
            }
        }
    }
}
