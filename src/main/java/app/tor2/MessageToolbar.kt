package app.tor2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.wallet.ui.ChatMessageViews
import joins.compose.callComposable

/**
 * The toolbar over a selected chat message (ChatMessageViews', with an explicit composer; SwitchInvoker kind 17
 * restarts it): its close button calls [onClose]. [actions] is the message's action callback of four arguments; no
 * caller in the tree shows what it is handed, so the toolbar offers only the close button.
 */
@Suppress("UNUSED_PARAMETER")
fun ChatMessageViews.MessageToolbar(
    onClose: Function0<Unit>,
    actions: Function4<Any?, Any?, Any?, Any?, Any?>,
    composer: Composer,
    changed: Int,
) {
    callComposable(composer) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onClose() }) {
                Icon(Icons.Filled.Close, contentDescription = "Close")
            }
        }
    }
}
