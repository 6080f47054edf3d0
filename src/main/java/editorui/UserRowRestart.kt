/*
 * Re-runs ProfileComponents.followUserRow for one follow-list row, using the entry and click
 * handler it was built with; the stored changed flags go through updateChangedFlags with bit 1
 * set.
 */
package editorui

import androidx.compose.runtime.Composer
import app.ui.ProfileComponents
import data.FollowEntry
import f1.d_2.updateChangedFlags

/** The restart of ProfileComponents.followUserRow (kind 0, the only one). */
class UserRowRestart(
    private val entry: FollowEntry,
    private val onClick: Function0<*>?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ProfileComponents.followUserRow(entry, onClick, composer, updateChangedFlags(changed or 1))
    }
}
