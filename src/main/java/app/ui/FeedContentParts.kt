package app.ui

import androidx.compose.runtime.Composer
import app.feed.ChatRole
import app.feed.FeedSource
import app.feed.Identifiable
import app.feed.RelayActionMode

/*
 * app.wallet.ui.FeedContent calls these as top-level app.ui functions; they are members of
 * RelayScreenKt2 under these (or other) names, with the same values.
 */

/** The trending feed's choices: [RelayScreenKt2.RelayActionButtons]. */
fun RelayActionButtons(selectedRole: ChatRole, mode: RelayActionMode?, source: FeedSource, onRoleSelected: Function1<*, *>, onModeSelected: Function1<*, *>, onSourceSelected: Function1<*, *>, composer: Composer, changed: Int) =
    RelayScreenKt2.RelayActionButtons(selectedRole, mode, source, onRoleSelected, onModeSelected, onSourceSelected, composer, changed)

/** The relay or trending feed's status row (a state, a text, a tap): [RelayScreenKt2.RelayConnectionStatus]. */
fun RelayStatusBar(status: Identifiable, text: String, onClick: Function0<*>, composer: Composer, changed: Int) =
    RelayScreenKt2.RelayConnectionStatus(status, text, onClick, composer, changed)
