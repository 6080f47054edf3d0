package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.nostr2.ProfileData
import app.ui.ProfileAvatar
import joins.compose.callComposable

/**
 * Composable content of an animated row, merged into one class; [kind] 8 (app.wallet.ui.
 * PickerListItems kind 2, a suggested profile sliding in) draws the profile [profile] with its
 * picture and name and a check box showing whether its pubkey is in [picked]: a click on the row
 * hands the pubkey to [onClick], a change of the check box to [onToggle].
 */
class ScreenContentLambda2(
    @JvmField val picked: Set<*>,
    @JvmField val profile: ProfileData,
    @JvmField val onClick: (Any?) -> Any?,
    @JvmField val onToggle: (Any?) -> Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /** Called with the AnimatedVisibility scope, the composer and the changed flags. */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            8 -> callComposable(composer as Composer) {
                val pubkey = profile.pubkey
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onClick(pubkey) }.padding(horizontal = 12.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ProfileAvatar(profile.picture, Modifier, 40, false, false, null, null)
                    Spacer(modifier = Modifier.width(12.dp))
                    Text(
                        text = profile.displayName(),
                        style = MaterialTheme.typography.bodyMedium,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.weight(1f),
                    )
                    Checkbox(checked = picked.contains(pubkey), onCheckedChange = { onToggle(pubkey) })
                }
            }
            else -> throw UnsupportedOperationException("content kind $kind is not written yet")
        }
        return Unit
    }
}
