/*
 * Supplies the label content of a button row: kind picks a pair of labels and isAlternate picks
 * which label of that pair is shown. Each call first checks whether the composer may skip it, then
 * emits text through TextContent.invoke with default styling. Kind 2 is the exception and styles
 * its text with labelLarge from the current typography. Kind 4 also changes the layout: its
 * alternate label puts a small progress spinner and a gap before the text. The RowScope argument
 * is not used.
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.rtard.wisp.R
import layouts.Spacers
import material.AppColors
import app.events.AppTypography
import material.ColorSchemeLocals
import material.ProgressIndicators
import app.events.TextContent
import material.TypographyLocals
import app.ui.StringResources

/**
 * Both constructor values are fixed per instance, so one instance renders the same label every
 * time. Kinds other than 0 to 4, including negative ones, fall through to the recovery-phrase
 * labels.
 */
internal class ButtonLabel(
    private val isAlternate: Boolean,
    private val kind: Int,
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the changed flags report no new input and the composer allows skipping, the
                // previous output is kept and nothing is emitted again; every branch repeats this
                // check.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kinds 0, 1 and 4 take their text from R.string resources, while kinds 2, 3 and
                // the else branch use fixed literals.
                val text = if (isAlternate) StringResources.get(R.string.btn_undo_repost, composer)
                           else StringResources.get(R.string.btn_retweet, composer)
                TextContent.invoke(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE)
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val text = if (isAlternate) {
                    ComposeHelpers.text(composer, -744091653, R.string.lightning_invoice_expired, composer, false)
                } else {
                    ComposeHelpers.text(composer, -744088549, R.string.lightning_invoice_pay_now, composer, false)
                }
                TextContent.invoke(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE)
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val text = if (isAlternate) "Unfollow All" else "Follow All"
                // Unlike the other kinds, this passes a style read from LocalTypography, so the
                // label follows the theme's labelLarge.
                TextContent.invoke(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.consume(TypographyLocals.LocalTypography) as AppTypography).labelLarge, composer, 0, 0, 0xFFFE)
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val text = if (isAlternate) "Done" else "I've Backed This Up"
                TextContent.invoke(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE)
            }
            4 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                if (isAlternate) {
                    // Each branch opens a replaceable group with its own key, so toggling
                    // isAlternate replaces the whole group instead of reusing slots left by the
                    // other branch's content.
                    composer.startReplaceableGroup(1047586417)
                    val modifier = Modifier
                    val sized = modifier.size(20.dp)
                    val colorScheme = composer.consume(ColorSchemeLocals.LocalColors) as AppColors
                    // The spinner is 20 dp square and drawn in the scheme's onPrimary color, and
                    // an 8 dp gap follows it before the connecting text.
                    ProgressIndicators.circular(2, 0, 390, 24, colorScheme.onPrimary, 0L, composer, sized)
                    Spacers.spacer(composer, modifier.width(8.dp))
                    val statusText = StringResources.get(R.string.wallet_connecting, composer)
                    TextContent.invoke(statusText, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1047893379)
                    val label = StringResources.get(R.string.wallet_connect, composer)
                    TextContent.invoke(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE)
                    composer.endReplaceableGroup()
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val text = if (isAlternate) "View Recovery Phrase" else "Backup Recovery Phrase"
                TextContent.invoke(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE)
            }
        }
    }
}
