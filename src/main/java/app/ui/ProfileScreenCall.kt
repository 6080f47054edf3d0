package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import app.feed.ProfileViewModel
import app.nostr2.NostrEvent
import app.relay.RelayPool
import app.repo.FollowList
import app.state.ScreenState
import app.wallet.ui.LoadingState
import joins.compose.callComposable
import kotlinx.coroutines.flow.SharedFlow
import model.AccountSettings
import repository.EventRepository
import repository.InteractionRepository

/**
 * ProfileScreen (ProfileScreensKt) with an explicit composer, as the profile route's compiled
 * content (app.nav.LoginScreenComposable) calls it: the 59 arguments in ProfileScreen's order
 * (a missing onMuteWord, null, is the screen's default: nothing), but for two that the call
 * passes in each other's place: the 15th (the screen's onMessageClick) and the 40th (onRefresh).
 * The 40th, the direct message route on someone else's profile and null on one's own, is the
 * message button (onMessageClick, shown when given). The 15th (unmute, always given) and the 59th
 * (mute, null on one's own profile) are the header's block button (ProfileBlockActions), muted
 * when the 35th, the hidden pubkeys, holds the profile's; onRefresh and onLoadMore are the profile
 * view model's. The 41st is null on one's own profile too: nothing then. The 8th, the event store, comes as the
 * main view model's account (its accountManager join): the profile view model's event store
 * (ProfileTask's) stands in for it.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ProfileScreen(
    viewModel: Any?,
    contactRepo: Any?,
    relayPool: Any?,
    onBack: Any?,
    onNoteClick: Any?,
    onReplyClick: Any?,
    onHashtagClick: Any?,
    eventRepository: Any?,
    onProfileClick: Any?,
    onQuote: Any?,
    isOwnProfile: Any?,
    onEditProfile: Any?,
    isFollowing: Any?,
    onFollowToggle: Any?,
    onMessageClick: Any?,
    onRepost: Any?,
    onReact: Any?,
    onZap: Any?,
    onSendReply: Any?,
    currentUserPubkey: Any?,
    isPublishing: Any?,
    onPickMedia: Any?,
    zapResults: Any?,
    errorMessages: Any?,
    hiddenEventIds: Any?,
    draftLoaded: Any?,
    onLoadDraft: Any?,
    userLists: Any?,
    onAddToList: Any?,
    onRemoveFromList: Any?,
    onCreateList: Any?,
    pubkey: Any?,
    node: Any?,
    screenState: Any?,
    bookmarkedIds: Any?,
    reactedIds: Any?,
    onBookmark: Any?,
    onTranslate: Any?,
    onMediaClick: Any?,
    onRefresh: Any?,
    onPost: Any?,
    accountSettings: Any?,
    interactionRepository: Any?,
    translationEnabled: Any?,
    onPollVote: Any?,
    onEmojiReact: Any?,
    onMuteWord: Any?,
    customEmojis: Any?,
    recentEmojis: Any?,
    onManageEmojis: Any?,
    onShare: Any?,
    onBoost: Any?,
    onDeleteNote: Any?,
    onReport: Any?,
    onZapNote: Any?,
    onFollowAuthor: Any?,
    onBlockAuthor: Any?,
    onMuteThread: Any?,
    onLoadMore: Any?,
    composer: Composer,
    changed: Int,
) {
    callComposable(composer) {
        val blockActions = ProfileBlockActions(pubkey in (bookmarkedIds as Set<*>), onLoadMore as (() -> Unit)?, onMessageClick as (() -> Unit)?)
        CompositionLocalProvider(LocalProfileBlockActions provides blockActions) {
        ProfileScreen(
            viewModel as ProfileViewModel,
            contactRepo as FollowList,
            relayPool as RelayPool,
            onBack as () -> Unit,
            onNoteClick as (String) -> Unit,
            onReplyClick as (String) -> Unit,
            onHashtagClick as (String) -> Unit,
            eventRepository as? EventRepository ?: (viewModel as ProfileViewModel).accountStore,
            onProfileClick as (String) -> Unit,
            onQuote as (String) -> Unit,
            isOwnProfile as Boolean,
            onEditProfile as () -> Unit,
            isFollowing as Boolean,
            onFollowToggle as () -> Unit,
            onRefresh as (() -> Unit)?,
            onRepost as (String) -> Unit,
            onReact as (String) -> Unit,
            onZap as (String, Long) -> Unit,
            onSendReply as (String, List<String>, Boolean, String?, NostrEvent?) -> Unit,
            currentUserPubkey as String?,
            isPublishing as Boolean,
            onPickMedia as () -> Unit,
            zapResults as SharedFlow<Pair<String, LoadingState>>,
            errorMessages as SharedFlow<String>,
            hiddenEventIds as Set<String>,
            draftLoaded as Boolean,
            onLoadDraft as (suspend (String) -> Boolean)?,
            userLists as List<Any?>,
            onAddToList as (String, String) -> Unit,
            onRemoveFromList as (String, String) -> Unit,
            onCreateList as (String, String) -> Unit,
            pubkey as String,
            node as Any?,
            screenState as ScreenState?,
            bookmarkedIds as Set<String>,
            reactedIds as Set<String>,
            onBookmark as (String) -> Unit,
            onTranslate as (String, String) -> Unit,
            onMediaClick as (String) -> Unit,
            // the notes load over the account's first relay (loadProfileFeed takes a relay URL), as ProfileTask's
            { (relayPool as RelayPool).let { it.connectedUrls().firstOrNull() ?: it.relayUrls.firstOrNull() }?.let { (viewModel as ProfileViewModel).loadProfileFeed(it, false) } },
            (onPost ?: { _: String, _: List<String>, _: Boolean -> }) as (String, List<String>, Boolean) -> Unit,
            accountSettings as AccountSettings,
            interactionRepository as InteractionRepository?,
            translationEnabled as Boolean,
            onPollVote as ((String, String, List<String>) -> Unit)?,
            onEmojiReact as (String, String) -> Unit,
            (onMuteWord ?: { _: String, _: String -> }) as (String, String) -> Unit,
            customEmojis as Map<String, String>,
            recentEmojis as List<String>,
            onManageEmojis as (() -> Unit)?,
            onShare as () -> Unit,
            onBoost as ((String, String) -> Unit)?,
            onDeleteNote as ((String, String) -> Unit)?,
            onReport as ((String, String, String) -> Unit)?,
            onZapNote as ((String, Long, String) -> Unit)?,
            onFollowAuthor as ((String, Boolean) -> Unit)?,
            onBlockAuthor as ((String, Boolean) -> Unit)?,
            onMuteThread as ((String, Boolean) -> Unit)?,
            { (viewModel as ProfileViewModel).loadMorePosts(); viewModel.loadMoreReplies() },
        )
        }
    }
}
