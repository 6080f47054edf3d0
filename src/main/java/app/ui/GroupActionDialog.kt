package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp

/** The amounts (sats) the relay group room's zap dialog offers; [GroupActionDialog]'s selectedIndex picks one. */
val GROUP_ZAP_AMOUNTS = listOf(21L, 100L, 500L, 1000L, 5000L)

/**
 * The relay group room's zap dialog for a message of the group [groupId]: an amount chosen from
 * [GROUP_ZAP_AMOUNTS] (prefilled by [selectedIndex]; each choice goes to [onGroupAction]) and sent
 * with [onConfirm]. A signed-out account ([isActive] false) gets a note to sign in; a zap needs
 * [canZap] (signed in, relays ready, a member of the group). [onOpenWallet] opens the wallet.
 */
@Composable
fun GroupActionDialog(
    isActive: Boolean,
    onDismiss: () -> Unit,
    onConfirm: (Any?) -> Unit,
    onOpenWallet: () -> Any?,
    canZap: Boolean,
    selectedIndex: Int? = null,
    groupId: String? = null,
    onGroupAction: (Any?) -> Any? = {},
) {
    var chosen by remember(selectedIndex) { mutableIntStateOf((selectedIndex ?: 0).coerceIn(0, GROUP_ZAP_AMOUNTS.size - 1)) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Zap") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (!isActive) {
                    Text("Sign in to zap.")
                } else {
                    if (groupId != null) Text("A message in $groupId")
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        GROUP_ZAP_AMOUNTS.forEachIndexed { index, amount ->
                            FilterChip(
                                selected = index == chosen,
                                onClick = {
                                    chosen = index
                                    onGroupAction(amount)
                                },
                                label = { Text(amount.toString()) },
                            )
                        }
                    }
                    if (!canZap) Text("Zaps need a signed-in member of the group and a connected relay.")
                }
            }
        },
        confirmButton = {
            TextButton(onClick = { onConfirm(GROUP_ZAP_AMOUNTS[chosen]) }, enabled = isActive && canZap) { Text("Zap") }
        },
        dismissButton = {
            Row {
                TextButton(onClick = { onOpenWallet() }) { Text("Wallet") }
                TextButton(onClick = onDismiss) { Text("Cancel") }
            }
        },
    )
}
