/*
 * Builds the rows of the account switcher sheet as a three-argument function object. invoke
 * receives the sheet scope, the composer and the changed bits untyped, and renders the list
 * through callComposable with that composer. The rows read only constructor values, so the account
 * list, the active id and the profile are fixed for each instance. Every action goes back out
 * through the supplied callbacks, and reordering goes through StringIndexCallback.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.BackIcon
import app.ui.fg
import app.nostr.encodeNpub
import app.nostr2.ProfileData
import app.repo.AccountInfo
import app.ui.ProfileAvatar
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * The account switcher sheet's content (app.ui.AccountSwitcherUi, kind 0): the saved accounts,
 * the active one checked (its name from [activeProfile]); a tap on another switches to it and
 * closes the sheet, the arrows move an account up or down the list ([onAccountAction] with its
 * pubkey and -1 or 1, StringIndexCallback), and "Add account" closes the sheet and adds one.
 */
class AccountSwitcherItems(
    val onAddAccount: () -> Any?,
    val onDismiss: () -> Any?,
    val accounts: List<*>,
    val currentAccountId: String,
    val onSwitchAccount: (Any?) -> Any?,
    val activeProfile: ProfileData?,
    val onAccountAction: (Any?, Any?) -> Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * scope and changed are ignored, and Unit is returned to fit the function type.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        callComposable(composer as Composer) { Items() }
        return Unit
    }

    @Composable
    private fun Items() {
        Column(Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
            // Entries that are not AccountInfo are skipped; if none remain, only the Add account
            // button shows.
            for (account in accounts.filterIsInstance<AccountInfo>()) {
                val active = account.pubkeyHex == currentAccountId
                // Only the active row prefers the live profile, first its displayName and then its
                // name. Otherwise the row uses the saved displayName, else the first 16 characters
                // of the npub plus "...". An unnamed inactive account therefore shows its npub1
                // prefix cut to 16 characters.
                val name = (if (active) activeProfile?.displayName ?: activeProfile?.name else null)
                    ?: account.displayName ?: encodeNpub(account.pubkeyHex).take(16) + "..."
                Row(
                    Modifier.fillMaxWidth()
                        .clickable {
                            // Tapping the active account only closes the sheet; for any other
                            // account the switch is requested before onDismiss runs.
                            if (!active) onSwitchAccount(account.pubkeyHex)
                            onDismiss()
                        }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ProfileAvatar(account.picture, 40)
                    Spacer(Modifier.width(12.dp))
                    // weight(1f) gives the name the free space, which pushes the check mark and
                    // the arrows to the end of the row.
                    Text(name, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                    if (active) Icon(Icons.Filled.Check, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                    // Up passes 0 and down passes 1 to StringIndexCallback, together with the
                    // account. The up arrow uses BackIcon's vector.
                    IconButton(onClick = { StringIndexCallback(onAccountAction, account, 0).invoke() }) {
                        Icon(BackIcon.getImageVector(), contentDescription = stringResource(R.string.cd_move_account_up))
                    }
                    IconButton(onClick = { StringIndexCallback(onAccountAction, account, 1).invoke() }) {
                        Icon(fg.a(), contentDescription = stringResource(R.string.cd_move_account_down))
                    }
                }
            }
            // The sheet is dismissed before onAddAccount runs.
            TextButton(onClick = { onDismiss(); onAddAccount() }, Modifier.padding(horizontal = 8.dp)) {
                Text("Add account")
            }
        }
    }
}
