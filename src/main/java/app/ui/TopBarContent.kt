package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.nostr2.ActiveSubscription
import app.repo.EventRepository2
import app.repo.FollowList
import app.wallet.flow.ChatController
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * The follow set screen's top bar (ProfileSectionsKt.profileSheet): the set's name as the title,
 * Back ([onBack]) and, once the set is known, the set's actions (app.wallet.ui.TopBarContent: the
 * add-members button and the overflow menu), which get the other arguments in the same order.
 * Not the wallet TopBarContent (the actions part) nor the other top bars of that compiled name.
 */
class TopBarContent(
    @JvmField val followSet: ActiveSubscription?,
    @JvmField val onBack: Function0<*>,
    @JvmField val isOwn: Boolean,
    @JvmField val onAddMember: Function1<*, *>?,
    @JvmField val followList: FollowList?,
    @JvmField val showListPicker: MutableState<*>,
    @JvmField val menuExpanded: MutableState<*>,
    @JvmField val onFollowAll: Function1<*, *>?,
    @JvmField val eventRepo: EventRepository2,
    @JvmField val clipboard: ChatController,
    @JvmField val onDelete: Function0<*>?,
    @JvmField val followAllShown: MutableState<*>,
    @JvmField val deleteShown: MutableState<*>,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        val set = followSet
        callComposable(composer) {
            TopAppBar(
                title = { Text(set?.name ?: "", maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = {
                    IconButton(onClick = { onBack.invoke() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.btn_back))
                    }
                },
                actions = {
                    if (set != null) {
                        app.wallet.ui.TopBarContent(
                            isOwn,
                            onAddMember as ((Any?) -> Unit)?,
                            followList,
                            showListPicker as MutableState<Boolean>,
                            menuExpanded as MutableState<Boolean>,
                            { repo: EventRepository2? -> (onFollowAll as ((EventRepository2?) -> Any?)?)?.invoke(repo); Unit },
                            set,
                            eventRepo,
                            clipboard,
                            { onDelete?.invoke(); Unit },
                            followAllShown as MutableState<Boolean>,
                            deleteShown as MutableState<Boolean>,
                        ).invoke(this, currentComposer, 0)
                    }
                },
            )
        }
        return Unit
    }
}
