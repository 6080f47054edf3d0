package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.nostr2.ActiveSubscription
import app.repo.EventRepository2
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * The follow set screen's body (ProfileSectionsKt.profileSheet's scaffold content): the member
 * count and the members (name from [eventRepo], re-read when [revisionState] moves), a tap opens a
 * member's profile ([onProfileClick]); on the account's own set ([isOwn]) each member has a remove
 * button ([onRemoveMember]); on another's set "Follow all members" opens the follow-all
 * confirmation ([followAllShown]; its dialog runs [onFollowAll]). [onUnfollow] is kept for the
 * screen: no file shows a control of this body that runs it.
 */
class ContentLambda4(
    @JvmField val followSet: ActiveSubscription?,
    @JvmField val onUnfollow: Function0<*>?,
    @JvmField val isOwn: Boolean,
    @JvmField val onFollowAll: Function1<*, *>?,
    @JvmField val revisionState: State<*>,
    @JvmField val eventRepo: EventRepository2,
    @JvmField val onProfileClick: Function1<*, *>,
    @JvmField val onRemoveMember: Function1<*, *>?,
    @JvmField val followAllShown: MutableState<*>,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padding = paddingArg as PaddingValues
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x13) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        val set = followSet
        // Read here so that a profile update recomposes the names.
        revisionState.value
        val openProfile = onProfileClick as (String) -> Any?
        val remove = onRemoveMember as ((String) -> Any?)?
        val flag = followAllShown as MutableState<Boolean>
        callComposable(composer) {
            Column(Modifier.fillMaxSize().padding(padding)) {
                if (set == null) {
                    Text(stringResource(R.string.label_members_unavailable), Modifier.padding(16.dp))
                } else if (set.members.isEmpty()) {
                    Text(stringResource(R.string.error_no_list_members), Modifier.padding(16.dp))
                } else {
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(R.string.label_members_count, set.members.size), Modifier.weight(1f))
                        if (!isOwn && onFollowAll != null) {
                            TextButton(onClick = { flag.value = true }) { Text(stringResource(R.string.btn_follow_all_members)) }
                        }
                    }
                    LazyColumn(Modifier.fillMaxSize()) {
                        items(set.members) { pubkey ->
                            // read in the row too: a lazy row is composed apart and skips otherwise
                            revisionState.value
                            val name = eventRepo.profileFor(pubkey)?.preferredName ?: pubkey.take(16)
                            Row(
                                Modifier.fillMaxWidth().clickable { openProfile(pubkey) }.padding(horizontal = 16.dp, vertical = 12.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(name, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
                                if (isOwn && remove != null) {
                                    IconButton(onClick = { remove(pubkey) }) {
                                        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.btn_remove))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
