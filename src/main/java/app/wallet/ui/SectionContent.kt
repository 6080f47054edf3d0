/*
 * Two Compose building blocks live here. One is a header that shows a member count with optional
 * Add and Remove buttons. The other is a centered signer card with an avatar, a name, a subtitle
 * and an action bound to the signer's key. Neither keeps state of its own: Remove only sets the
 * caller's extraText flag to true, and the card passes a key-bound callback and its disabled flag
 * to GeneralTextEventHandler.
 */
package app.wallet.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.nostr.decodeBase64
import app.nostr2.ProfileData
import app.ui.GeneralTextEventHandler
import app.ui.ProfileAvatar

/**
 * The member count comes from data.size, so an empty list reads "0 members". Add appears only when
 * title is non-null, since title serves as its click handler.
 */
@Composable
fun SectionContent(
    data: List<Any?>,
    title: (() -> Unit)?,
    extraText: MutableState<Boolean>,
    extraInputRequired: Boolean,
    onExtraInputChange: ((String) -> Unit)?,
) {
    Column(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(
            "${data.size} members",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(8.dp))
        Row {
            if (title != null) {
                TextButton(onClick = title) {
                    Text("Add")
                }
            }
            // Remove shows only when no extra input is required, a change callback exists and the
            // list is non-empty. For example, three members with extraInputRequired false and a
            // callback show it, while an empty list hides it.
            val d_2 = !extraInputRequired && onExtraInputChange != null && !data.isEmpty()
            if (d_2) {
                Spacer(Modifier.width(8.dp))
                // Keyed on extraText so it writes to the state currently passed in.
                val action = remember(extraText) { { extraText.value = true } }
                TextButton(onClick = action) {
                    Text("Remove")
                }
            }
        }
    }
}

/**
 * Renders one signer. data may be null when no profile is known; the avatar then gets a null
 * picture and the name falls back to the shortened key.
 */
@Composable
fun ActionSignerListItem(
    data: ProfileData?,
    pubkey: String,
    subtitle: String,
    viewAction: (String) -> Unit,
    isDisabled: Boolean,
) {
    Column(
        Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ProfileAvatar(picture = data?.picture, size = 56)
        Spacer(Modifier.height(8.dp))
        // Falls back to a shortened form of the key when the profile has no name
        val name = data?.getPreferredName()
            ?: pubkey.decodeBase64().let { it.take(12) + "..." + it.takeLast(4) }
        Text(
            name,
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
        )
        Text(
            subtitle,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(8.dp))
        // Remembered per viewAction and pubkey, so the callback is rebuilt when either changes and
        // always reports the key this card shows.
        val action = remember(viewAction, pubkey) { { viewAction(pubkey) } }
        GeneralTextEventHandler(action, isDisabled)
    }
}
