package app.wallet.ui

import androidx.compose.runtime.MutableState

/** Sets a flag held in a state (the chat screen's menu-open flag, cleared before a menu action runs). */
fun updateFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * The live stream screen under the name its restart (ScreenContentLambda2) calls it by, with the
 * caller's composer: app.screens.LiveStreamScreen, which the live_stream route calls with the same
 * values (the stream's view model, the event store, the account's signer and pubkey, back, open a
 * profile, the route's states, the live streams by address, the chat, follow the host, fetch a
 * chatter's profile, mute, bookmark, select a chat event, the stream's action sheet, the stream's
 * last update, its live event's id, the store's revision, the pinned and saved ids).
 */
fun ChatScreen(
    stream: app.feed.WalletViewModel2,
    store: app.repo.EventRepository2,
    signer: app.nostr2.Signer,
    currentPubkey: String?,
    onBack: Function0<*>,
    onRoute: Function1<*, *>,
    onStates: Function2<*, *, *>,
    streams: Map<*, *>,
    messages: List<*>,
    onFollowHost: Function1<*, *>,
    onFetchProfile: Function1<*, *>,
    onMute: Function1<*, *>,
    onBookmark: Function1<*, *>,
    onSelect: Function2<*, *, *>,
    onStreamAction: Function0<*>,
    lastUpdate: Long,
    liveEventId: String?,
    eventRevision: Int,
    loadedIds: Set<*>,
    savedIds: Set<*>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = app.screens.LiveStreamScreen(
    stream, store, signer, currentPubkey, onBack, onRoute, onStates, streams, messages,
    onFollowHost, onFetchProfile, onMute, onBookmark, onSelect, onStreamAction,
    lastUpdate, liveEventId, eventRevision, loadedIds, savedIds, composer, changed,
)
