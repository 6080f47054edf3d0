package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.feed.BadRelay
import app.feed.ChatRole
import app.feed.Cooldown
import app.feed.FeedSource
import app.feed.RelayActionMode
import app.feed.Identifiable
import joins.compose.callComposable

/**
 * The relay screen's helpers under the class name the compiled code calls them by
 * (app.wallet.ui.ToggleStateAction kinds 1 and 2). Only the members its callers in the build use.
 */
object RelayScreenKt2 {
    /** Marks the relay connection as pending (true) or settled (false). */
    @JvmStatic
    fun setConnectPending(state: MutableState<Boolean>, pending: Boolean) {
        state.value = pending
    }

    /**
     * A relay's row with its connection state (app.ui2.DeferredCall kind 3): a marker for a relay
     * marked bad (the error colour) or cooling down (the tertiary colour, with the seconds left),
     * none for a healthy one ([Identifiable.Empty]), then [relayUrl]; a tap runs [onClick].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun RelayConnectionStatus(status: Identifiable, relayUrl: String, onClick: Function0<*>, composer: Composer, changed: Int) =
        callComposable(composer) {
            Row(
                Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val color = when (status) {
                    is BadRelay -> MaterialTheme.colorScheme.error
                    is Cooldown -> MaterialTheme.colorScheme.tertiary
                    else -> null
                }
                if (color != null) {
                    Canvas(Modifier.size(10.dp)) { drawCircle(color = color) }
                    Spacer(Modifier.width(8.dp))
                }
                Text(relayUrl, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (status is Cooldown) {
                    Text("${status.remainingSeconds}s", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.tertiary)
                }
            }
        }

    /**
     * The trending feed's choices (app.ui2.DispatchLambda kind 5): one button per [ChatRole] (the
     * engagement notes are ranked by; a tap hands it to [onRoleSelected]), the current [mode] (a tap
     * hands it to [onModeSelected]) and one button per [FeedSource] (a tap hands it to
     * [onSourceSelected]). The chosen ones are marked.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun RelayActionButtons(selectedRole: ChatRole, mode: RelayActionMode?, source: FeedSource, onRoleSelected: Function1<*, *>, onModeSelected: Function1<*, *>, onSourceSelected: Function1<*, *>, composer: Composer, changed: Int) =
        callComposable(composer) {
            val onRole = onRoleSelected as (Any?) -> Any?
            val onMode = onModeSelected as (Any?) -> Any?
            val onSource = onSourceSelected as (Any?) -> Any?
            Column(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                Row {
                    for (role in ChatRole.entries) {
                        TextButton(onClick = { onRole(role) }) { Text(if (role == selectedRole) "• ${role.label}" else role.label) }
                    }
                }
                Row {
                    if (mode != null) {
                        TextButton(onClick = { onMode(mode) }) { Text(mode.toString()) }
                    }
                    for (entry in FeedSource.entries) {
                        TextButton(onClick = { onSource(entry) }) { Text(if (entry == source) "• ${entry.name}" else entry.name) }
                    }
                }
            }
        }

    /**
     * The keyboard action of app.nav.ShareHandlerLambda's case 1 hands its slots on here, in the
     * order app.wallet.ui.BoundAction hands the same ones to connectRelay. No file of the tree
     * builds that case or BoundAction, and neither member has a body anywhere, so what it did is
     * not known: it is not written, and it says so if it is ever reached.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun onKeyboardAction(
        stateHandler: (Any?) -> Any?,
        submitHandler: (Any?, Any?) -> Any?,
        session: Any?,
        isWalletOpen: MutableState<Any?>,
        viewModel: MutableState<Any?>,
        inputState: MutableState<*>,
        pubkey: String,
        scope: kotlinx.coroutines.CoroutineScope,
    ): Nothing = throw UnsupportedOperationException("RelayScreenKt2.onKeyboardAction: no caller in the tree, body unknown")
}
