package app.wallet.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * The icon of the messages screen's floating button (app.wallet.ui.ContentLambda kind 2, [kind]
 * 2): on the direct messages tab (0) the button starts a new message (a pen), on the chat rooms
 * tab (1) it opens the menu of discover, join and create group (a plus). It follows [selectedTab].
 */
class DlsCard(
    private val selectedTab: MutableIntState,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            callComposable(composer) { Content() }
        }
    }

    @Composable
    private fun Content() {
        Icon(
            if (selectedTab.intValue == 1) Icons.Filled.Add else Icons.Filled.Edit,
            contentDescription = stringResource(R.string.cd_add_new),
        )
    }
}
