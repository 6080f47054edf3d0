/*
 * Draws one row of a lazy list from a shared item list, with kind choosing the row type. Kind 0
 * draws a relay item plus a divider, kind 1 a moderator row plus a faded divider, and any other
 * value a relay URL row. Each branch folds in whether the scope and index changed, then either
 * draws the row for items[p2] or skips it.
 */
package app.wallet.ui

import androidx.compose.foundation.lazy.LazyItemScope
import app.multi.Composer2
import app.ui.RelaysScreenKt
import app.ui.ModeratorList
import app.ui.RelayUrlRow
import joins.compose.callComposable
import app.ui.ColorUtils
import app.events.AppTheme
import app.events.ColorScheme
import app.events.LocalColors
import app.relay.RelayFailure2
import f1.*

class LazyItemRenderer(
    val items: List<*>,
    val kind: Int,
) : (LazyItemScope, Int, Composer2, Int) -> Unit {
    // p2 is the row index into items; an index outside the list throws before anything is drawn.
    override fun invoke(p1: LazyItemScope, p2: Int, composer: Composer2, changed: Int) {
        when (kind) {
            0 -> {
                var c = changed
                if (changed and 6 == 0) {
                    c = c or if (composer.changed(p1)) 4 else 2
                }
                if (changed and 48 == 0) {
                    c = c or if (composer.changed(p2)) 32 else 16
                }
                // Bits 2 and 4 track the scope, and bits 16 and 32 track the index. Masked with
                // 147, the value is 146 only when both are unchanged, bit 128 is set and bit 1 is
                // clear. Only then, with a skipping composer, is the row skipped.
                if (c and 147 != 146 || !composer.getSkipping()) {
                    // Kind 0 needs every item to be a RelayFailure2; any other element fails this
                    // cast.
                    val origin = items[p2] as RelayFailure2
                    composer.startReplaceableGroup(1099118446)
                    RelaysScreenKt.RelayItem(origin, composer, 0)
                    AppTheme.Divider(null, 0f, 0L, composer, 0, 7)
                    composer.endReplaceableGroup(false)
                } else {
                    composer.skipToGroupEnd()
                    return
                }
            }

            1 -> {
                var c2 = changed
                if (changed and 6 == 0) {
                    c2 = c2 or if (composer.changed(p1)) 4 else 2
                }
                if (changed and 48 == 0) {
                    c2 = c2 or if (composer.changed(p2)) 32 else 16
                }
                if (c2 and 147 != 146 || !composer.getSkipping()) {
                    // Kind 1 also casts each item to RelayFailure2 before drawing the moderator
                    // row.
                    val mod = items[p2] as RelayFailure2
                    composer.startReplaceableGroup(-1793761883)
                    ModeratorList.ModeratorRow(mod, composer, 0)
                    // The divider colour is the theme's onSurface at 30% alpha, read through
                    // LocalColors.
                    AppTheme.Divider(
                        null,
                        0f,
                        ColorUtils.withAlpha(
                            (composer.consume(LocalColors) as ColorScheme).onSurface,
                            0.3f,
                        ),
                        composer,
                        0,
                        3,
                    )
                    composer.endReplaceableGroup(false)
                } else {
                    composer.skipToGroupEnd()
                    return
                }
            }

            else -> {
                var c3 = changed
                if (changed and 6 == 0) {
                    c3 = c3 or if (composer.changed(p1)) 4 else 2
                }
                if (changed and 48 == 0) {
                    c3 = c3 or if (composer.changed(p2)) 32 else 16
                }
                if (c3 and 147 != 146 || !composer.getSkipping()) {
                    // Any other kind expects String URLs in the list.
                    val url = items[p2] as String
                    composer.startReplaceableGroup(1533601683)
                    callComposable(composer) { RelayUrlRow(url) }
                    composer.endReplaceableGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
