package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.SignerViewModel
import app.repo.ContactRepository
import app.repo.EventRepository2
import joins.compose.callComposable

/**
 * The note screen with an explicit composer, under the class name app.ui2.DispatchLambda (kind 2)
 * calls it by. Its compiled body is not in the tree: it shows [pubkey] and whether it is followed
 * and selected for signing, and wires the callbacks it gets.
 */
object NoteScreenKt {
    /**
     * A tap on the key runs [profileNavigation]; a tap on the selection line toggles [pubkey] in
     * [signerVm]'s selection and hands it to [eventModelCallback].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun noteScreen(signerVm: SignerViewModel, repository: EventRepository2, follows: ContactRepository, profileNavigation: Function0<*>, eventModelCallback: Function1<*, *>, pubkey: String, composer: Composer, changed: Int) =
        callComposable(composer) {
            val onEvent = eventModelCallback as (Any?) -> Any?
            val followed by follows.followedIds.collectAsState()
            val selected by signerVm.pubkeys.collectAsState()
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(
                    pubkey,
                    Modifier.fillMaxWidth().clickable { profileNavigation.invoke() },
                    style = MaterialTheme.typography.bodyMedium,
                    maxLines = 1,
                )
                Text(if (pubkey in followed) "Following" else "Not followed", style = MaterialTheme.typography.labelSmall)
                Text(
                    if (pubkey in selected) "Selected" else "Not selected",
                    Modifier.clickable {
                        signerVm.togglePubkey(pubkey)
                        onEvent(pubkey)
                    },
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
}
