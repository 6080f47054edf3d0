package app.wallet.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import joins.compose.callComposable

/** The wallet setup's option rows (WalletContentSlot's last kind: create, restore from seed, restore from relays). */
object NostrSettingsContent {
    /** An option: [icon], [title] and [subtitle] in a card; a tap runs [onClick]. */
    @JvmStatic
    fun u(icon: ImageVector, title: String, subtitle: String, onClick: Function0<*>, composer: Composer, changed: Int) {
        callComposable(composer) {
            OutlinedCard(Modifier.clickable { onClick.invoke() }) {
                ListItem(
                    leadingContent = { Icon(icon, contentDescription = null) },
                    headlineContent = { Text(title) },
                    supportingContent = { Text(subtitle) },
                )
            }
        }
    }
}
