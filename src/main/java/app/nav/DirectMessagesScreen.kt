package app.nav

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.feed.GroupDiscoverViewModel
import app.feed.SignerViewModel
import app.nostr2.Signer
import app.feed.FeedViewModel4
import app.wallet.ui.ChatMessageViews
import app.wallet.ui.chatScreen
import app.wallet.viewmodel.ChatRoomViewModel
import app.wallet.viewmodel.DmViewModel
import joins.compose.callComposable

/**
 * "dms" under the name ComposableRoute calls it by, with the caller's composer: the first
 * commit's chat screen (ChatMessageViews' chatScreen: the Direct tab with the account's
 * conversations, the Rooms tab with its relay groups), on the conversation store that [messages]
 * fills from the account's gift wraps ([messages]' connection, made on the first message: read
 * again as its pending count changes), with [feed]'s notes and profiles and its relay groups (the
 * Rooms tab's ChatRoomViewModel on [feed]'s group registry; a tapped room opens group_room with
 * its relay and id). [groups] is the route's relay-group view model, which has no room list.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ChatMessageViews.screen(
    messages: SignerViewModel,
    groups: GroupDiscoverViewModel,
    feed: FeedViewModel4,
    userPubkey: String?,
    signer: Signer?,
    onConversation: Function1<*, *>,
    onNewMessage: Function0<*>,
    onRoom: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
) {
    callComposable(composer) {
        messages.pendingCount.collectAsState().value
        val store = messages.connection
        val dms = remember(store, userPubkey) { DmViewModel(store, userPubkey) }
        val registry = feed.groupRoomStore.registry
        val rooms = remember(registry) { ChatRoomViewModel(registry, ui.GroupDiscoveryViewModel(feed.relayPool) { feed.relayPool.connectedUrls().map { it to true } }) }
        chatScreen(
            dms, rooms, feed.eventRepository, userPubkey, signer,
            { (onConversation as (Any?) -> Any?).invoke(it) },
            { onNewMessage.invoke() },
            { roomId, _ ->
                registry.rooms.value.firstOrNull { it.id == roomId }
                    ?.let { (onRoom as (Any?, Any?) -> Any?).invoke(it.relayUrl, it.groupId) }
            },
        )
    }
}
