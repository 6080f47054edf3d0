/*
 * Holds ThreadReplyBar's arguments so the composer can run the bar again by itself. Kind and the
 * force argument are not read.
 */
package app.screens

import androidx.compose.runtime.Composer
import app.ui.ThreadReplyBar
import f1.d_2.updateChangedFlags

/** The restart of app.ui.ThreadReplyBar (ZapComposablesKt); [kind] is its number (1). */
class ReplyBarRecompose(
    private val changed: Int,
    private val kind: Int,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, force: Int): Any? {
        // Sets the lowest bit on the stored changed flags before they pass through
        // updateChangedFlags.
        ThreadReplyBar(enabled, onClick, composer, updateChangedFlags(changed or 1))
        return Unit
    }
}
