package app.wallet.ui

import androidx.compose.runtime.Composer
import app.repo.EventRepository2
import app.wallet.data.ChatRoom
import joins.compose.callComposable
import java.text.SimpleDateFormat

/**
 * The chat list's date formatter under the class name some decompiled callers read it from
 * (ChatMessageViews.dateFormat, e.g. app.nav.StateResetLambda): the file ChatMessageViews.kt
 * compiles to ChatUiHelpers, whose shortDateFormat this is.
 */
object ChatMessageViews {
    @JvmField
    val dateFormat: SimpleDateFormat = shortDateFormat

    /**
     * The room list ([chatRoomList]) with an explicit composer, as app.ui2.DispatchLambda kind 3
     * calls it: rooms, repository, onRoomClick, unread ids, pinned ids, onTogglePin.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun roomList(rooms: List<*>, repository: EventRepository2, onRoomClick: Function2<*, *, *>, unreadRoomIds: Set<*>, pinnedRoomIds: Set<*>, onTogglePin: Function3<*, *, *, *>, composer: Composer, changed: Int) =
        callComposable(composer) {
            chatRoomList(
                rooms as List<ChatRoom>,
                repository,
                onRoomClick as (String, String) -> Unit,
                unreadRoomIds as Set<String>,
                pinnedRoomIds as Set<String>,
                onTogglePin as (String, String, Boolean) -> Unit,
            )
        }
}
