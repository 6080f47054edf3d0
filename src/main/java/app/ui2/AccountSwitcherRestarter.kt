/*
 * Holds the switcher sheet's arguments so that the composer can call
 * AccountSwitcherUi.AccountSwitcherDialog again with the same values when its scope restarts.
 */
package app.ui2

import androidx.compose.runtime.Composer
import app.nostr2.ProfileData
import app.ui.AccountSwitcherUi

/** Recomposes the account switcher sheet (AccountSwitcherUi.AccountSwitcherDialog) with its arguments. */
class AccountSwitcherRestarter(
    val accounts: List<*>,
    val currentAccountId: String,
    val activeProfile: ProfileData?,
    val onSwitchAccount: (Any?) -> Any?,
    val onAddAccount: () -> Any?,
    val onAccountAction: (Any?, Any?) -> Any?,
    val onDismiss: () -> Any?,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The composer's own flag argument is ignored. The flags captured at construction are
        // passed on with their lowest bit set.
        AccountSwitcherUi.AccountSwitcherDialog(
            accounts, currentAccountId, activeProfile, onSwitchAccount, onAddAccount, onAccountAction, onDismiss,
            composer, changed or 1,
        )
    }
}
