/*
 * Re-runs SearchComposablesKt.ProfileResultCard with the arguments captured at its last run, when
 * its restart scope recomposes.
 */
package app.wallet.ui

import androidx.compose.runtime.Composer
import app.nostr2.ProfileData
import app.ui.SearchComposablesKt
import f1.d_2.updateChangedFlags

/** The restart of SearchComposablesKt.ProfileResultCard (kind 0, the only one). */
class ProfileRowUpdate(
    private val profile: ProfileData,
    private val following: Boolean,
    private val onClick: () -> Any?,
    private val onFollow: () -> Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming Int is ignored. Only the captured flags, with bit 0 set, pass through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, force: Int) {
        SearchComposablesKt.ProfileResultCard(profile, following, onClick, onFollow, composer, updateChangedFlags(changed or 1))
    }
}
