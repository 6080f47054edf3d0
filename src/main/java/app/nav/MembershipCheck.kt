package app.nav

import androidx.compose.runtime.MutableState
import app.feed.FeedViewModel4
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The relay group room's zap dialog effect (kind 1): the joined rooms are read again and [state]
 * says whether the account is a member of [groupId]. The continuation slot of the compiled form is
 * passed as null.
 */
fun MembershipCheck(
    viewModel: FeedViewModel4,
    groupId: String,
    state: MutableState<Boolean>,
    continuation: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    viewModel.groupRoomStore.registry.refresh()
    state.value = viewModel.groupRooms.isMember(groupId)
}
