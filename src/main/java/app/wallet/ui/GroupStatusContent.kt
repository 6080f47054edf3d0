/*
 * Draws one of three small status labels for a RelayConnection, and kind, fixed at construction,
 * picks which one. invoke takes the composer and an Int of change flags, skips when allowed, and
 * otherwise emits its content. Kind 0 shows a single connection-type word; kind 1 shows a column
 * with a fixed error line and optional detail text. Any other kind shows a column with a cooldown
 * line in the paid colour and optional error text. Values are read from group at composition time,
 * and the object holds no state of its own.
 */
package app.wallet.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.unit.dp
import app.events.Function2
import app.events.LocalColors
import app.events.LocalTypography
import app.events.TextContent
import app.ui2.ComposeHelpers
import app.feed.ConnectionKind
import app.feed.RelayConnection
import app.flow.Alignments
import app.flow.ColumnLayout
import app.holder.ComposeNodeCompanion
import app.media.Strings
import app.multi.ComposeRuntime
import app.multi.Composer2
import app.theme.LocalWispColors
import f1.*

class GroupStatusContent(
    val group: RelayConnection,
    val kind: Int,
) : Function2 {

    // p1 must be the composer and p2 a Number of change flags; every branch returns Unit.
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p1 as Composer2
                val i = (p2 as Number).toInt()
                // Skips the whole label when the masked flags equal the tested pattern and the
                // composer can skip.
                if ((i and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only ConnectionKind.DM gives "DM"; every other connection kind shows
                    // "Ephemeral".
                    var content = when (group.kind) {
                        ConnectionKind.DM -> "DM"
                        else              -> "Ephemeral"
                    }
                    val vColors = composer.consume(LocalTypography).bodyMedium
                    val recordColors = composer.consume(LocalColors)
                    val textColor = recordColors.secondaryText
                    // The 6 dp by 2 dp padding is applied to the text itself, with bodyMedium
                    // style and secondaryText colour.
                    TextContent(content, Modifier.padding(horizontal = 6.dp, vertical = 2.dp), textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, vColors, composer, 48, 0, 65528)
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer2
                val i = (p2 as Number).toInt()
                if ((i and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same padding as the kind 0 label, but applied to a column so both lines
                    // share it.
                    val columnPadding = Modifier.padding(horizontal = 6.dp, vertical = 2.dp)
                    val measure = ColumnLayout.measurePolicy(
                        Alignments.Center,
                        Alignment.Start,
                        composer,
                        0
                    )
                    val k = composer.currentCompositeKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val colModifier = composer.materializeModifier(columnPadding)
                    val ctor = ComposeNodeCompanion.Constructor
                    // While inserting, a new column node is created; otherwise the existing one is
                    // reused before the setters apply the measure policy, locals and modifier.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(ctor)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.set(ComposeNodeCompanion.SetMeasurePolicy, composer, measure)
                    ComposeRuntime.set(ComposeNodeCompanion.SetDensity, composer, locals)
                    val setLayoutDirection = ComposeNodeCompanion.SetLayoutDirection
                    val emitSetter = composer
                    // The key hash is written only when the node is new or the stored value
                    // differs.
                    if (emitSetter.inserting || emitSetter.rememberedValue() != k) {
                        ComposeHelpers.emitTwoCalls(k, emitSetter, k, setLayoutDirection)
                    }

                    val nodeSet = ComposeNodeCompanion.SetModifier
                    ComposeRuntime.set(nodeSet, emitSetter, colModifier)
                    val bodyStyle = composer.consume(LocalTypography).bodyMedium
                    // The literal "BAD — Tap to clear" line always comes first, in primaryText
                    // colour.
                    val text = TextContent(
                        "BAD — Tap to clear", null, composer.consume(LocalColors).primaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 6, 0, 65530
                    )
                    // The optional detail line sits in its own group, so the column's slots stay
                    // aligned whether or not detailText is null.
                    composer.startGroup(246609204)
                    val detailText = group.detailText
                    if (detailText != null) {
                        val vColors2 = composer.consume(LocalTypography).bodyMedium
                        // The detail uses primaryText at 70% alpha, so it reads fainter than the
                        // line above it.
                        val text2 = TextContent(
                            detailText, null, composer.consume(LocalColors).primaryText.copy(alpha = 0.7f),
                            0L, null, null, null, 0L, null, 0L, 2,
                            false, 2, 0, vColors2, composer, 0, 3120, 55290
                        )
                    }
                    // endGroup(false) closes the detail group, and endGroup(true) then closes the
                    // column node; swapping them would break nesting.
                    composer.endGroup(false)
                    composer.endGroup(true)
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer2
                val i = (p2 as Number).toInt()
                if ((i and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same column setup as kind 1: 6 dp by 2 dp padding, centred vertical
                    // arrangement, start alignment.
                    val columnPadding = Modifier.padding(horizontal = 6.dp, vertical = 2.dp)
                    val measure = ColumnLayout.measurePolicy(
                        Alignments.Center,
                        Alignment.Start,
                        composer,
                        0
                    )
                    val k = composer.currentCompositeKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val colModifier = composer.materializeModifier(columnPadding)
                    val ctor = ComposeNodeCompanion.Constructor
                    // Same create-or-reuse node emission as kind 1.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(ctor)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.set(ComposeNodeCompanion.SetMeasurePolicy, composer, measure)
                    ComposeRuntime.set(ComposeNodeCompanion.SetDensity, composer, locals)
                    val setLayoutDirection = ComposeNodeCompanion.SetLayoutDirection
                    val emitSetter = composer
                    // As in kind 1, the key hash is written only for a new node or a changed hash.
                    if (emitSetter.inserting || emitSetter.rememberedValue() != k) {
                        ComposeHelpers.emitTwoCalls(k, emitSetter, k, setLayoutDirection)
                    }

                    val nodeSet = ComposeNodeCompanion.SetModifier
                    ComposeRuntime.set(nodeSet, emitSetter, colModifier)
                    // Strings.wrap receives group.cooldownSeconds with the "Cooldown " and "s"
                    // pieces; its result is the column's first line.
                    val cooldownLabel = Strings.wrap(group.cooldownSeconds, "Cooldown ", "s")
                    val vColors = composer.consume(LocalTypography).bodyMedium
                    // paidColor is read from LocalWispColors inside its own keyed group and is
                    // used to colour the cooldown line.
                    composer.startGroup(2051360959)
                    val paidColor = composer.consume(LocalWispColors).paidColor
                    composer.endGroup(false)
                    val text = TextContent(
                        cooldownLabel, null, paidColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, vColors, composer, 0,
                        0, 65530
                    )
                    composer.startGroup(-1224668322)
                    // errorText is optional: when it is null only the cooldown line shows, and
                    // when present it follows in secondaryText colour.
                    val errorText = group.errorText
                    if (errorText != null) {
                        val vColors2 = composer.consume(LocalTypography).bodyMedium
                        val text2 = TextContent(
                            errorText, null, composer.consume(LocalColors).secondaryText, 0L, null, null, null, 0L, null, 0L, 2, false, 2,
                            0, vColors2, composer, 0, 3120, 55290
                        )
                    }
                    // Closes the error-text group first, then the column node, keeping the same
                    // nesting as kind 1.
                    composer.endGroup(false)
                    composer.endGroup(true)
                }
                return Unit
            }
        }
    }
}
