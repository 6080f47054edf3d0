package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The search route's action sheet of the selected note, called with the caller's composer.
 * [onMenuAction] gets (action, note id, author, can act) for bookmark, pin and mute; [onNavigate]
 * opens the wallet (zaps); [onCallback] gets the author's pubkey to follow or unfollow (only when
 * the account can act). [linkPreviews] is the link-preview setting (SheetOptions.isExpanded()); it
 * shows the author's key as the title, and the sheet is shown whatever its value.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun EventActionSheet(
    linkPreviews: Boolean,
    onDismiss: Function0<*>,
    onMenuAction: Function4<*, *, *, *, *>,
    onNavigate: Function0<*>,
    canAct: Boolean,
    ownerKnown: Boolean,
    itemId: String?,
    pubkey: String?,
    onCallback: Function1<*, *>,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val menu = onMenuAction as (Any?, Any?, Any?, Any?) -> Any?
    val follow = onCallback as (Any?) -> Any?
    val content: @Composable () -> Unit = {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onDismiss() }) { Text("Close") } },
            title = if (linkPreviews && pubkey != null) ({ Text(pubkey.take(16)) }) else null,
            text = {
                Column {
                    TextButton(onClick = { menu("bookmark", itemId, pubkey, canAct) }) { Text("Bookmark") }
                    TextButton(onClick = { menu("pin", itemId, pubkey, canAct) }) { Text("Pin") }
                    TextButton(onClick = { menu("mute", itemId, pubkey, canAct) }) { Text("Mute author") }
                    TextButton(onClick = { onNavigate() }) { Text("Wallet") }
                    if (canAct && pubkey != null) {
                        TextButton(onClick = { follow(pubkey); onDismiss() }) { Text("Follow / unfollow author") }
                    }
                }
            },
        )
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
