package app.ui

import androidx.lifecycle.viewModelScope
import app.feed.FollowersFetcher
import app.feed.ProfileViewModel
import app.nostr2.NostrEvent
import app.nostr2.ProfileData
import app.repo.AccountStore
import app.repo.EventRepository2
import app.state.ScreenState
import app.wallet.ui.MediaItem
import app.wallet.ui.ObjectKind
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/*
 * The members the profile screen (ProfileScreensKt) reads under other names than the profile's
 * classes give them.
 */

/** The name shown for a profile (its display name, else its name). */
val ProfileData.displayString: String get() = preferredName

/** The profile picture's URL. */
val ProfileData.pictureUrl: String? get() = picture

/** A profile event's (kind 0) picture URL, as the profile view model holds the profile. */
val NostrEvent.pictureUrl: String? get() = ProfileData.parse(this)?.picture

/** A profile event's (kind 0) lightning address. */
val NostrEvent.lud16: String? get() = ProfileData.parse(this)?.lud16

/**
 * The NIP-05 repository's version, which the profile screen collects to redraw its badges:
 * ScreenState holds no verification results of its own, so it never changes.
 */
val ScreenState.version: StateFlow<Int> get() = NIP05_VERSION

private val NIP05_VERSION = MutableStateFlow(0)

/** The interaction repository's version: the event repository's reactions. */
val EventRepository2.version: StateFlow<Int> get() = reactionVersion

/** The profile's flows the screen reads, derived from the view model's own in its scope. */
private class ProfileFlows(vm: ProfileViewModel) {
    private val scope = vm.viewModelScope
    private val me = AccountStore(vm.getApplication()).currentPubkey()

    val followsYou: StateFlow<Boolean> =
        vm.follows.map { me != null && me in it }.stateIn(scope, SharingStarted.Eagerly, false)
    val following: StateFlow<List<String>> =
        vm.follows.map { it.toList() }.stateIn(scope, SharingStarted.Eagerly, emptyList())
    val followingCount: StateFlow<Int> =
        vm.follows.map { it.size }.stateIn(scope, SharingStarted.Eagerly, 0)
    val followersCount: StateFlow<Int> =
        vm.followers.map { it.size }.stateIn(scope, SharingStarted.Eagerly, 0)
    val mediaItems: StateFlow<List<MediaItem>> =
        combine(vm.notes, vm.posts) { notes, posts -> (notes + posts).distinctBy { it.id }.flatMap(::mediaOf) }
            .stateIn(scope, SharingStarted.Eagerly, emptyList())
    val galleryItems: StateFlow<List<MediaItem>> =
        mediaItems.map { items -> items.filter { it.type == ObjectKind.IMAGE } }
            .stateIn(scope, SharingStarted.Eagerly, emptyList())
    val relayStatuses: StateFlow<Map<String, Boolean>> =
        (vm.relayPool?.connectedRelays ?: flowOf(emptyList()))
            .combine(vm.relays) { connected, relays -> relays.associateWith { it in connected } }
            .stateIn(scope, SharingStarted.Eagerly, emptyMap())
}

private val profileFlows = WeakHashMap<ProfileViewModel, ProfileFlows>()

private fun ProfileViewModel.flows(): ProfileFlows = synchronized(profileFlows) {
    profileFlows.getOrPut(this) { ProfileFlows(this) }
}

private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "webp", "avif")
private val VIDEO_EXTENSIONS = setOf("mp4", "webm", "mov", "m4v")
private val URL_PATTERN = Regex("https?://\\S+")

/** The image and video links of a note, in the order they appear. */
private fun mediaOf(event: NostrEvent): List<MediaItem> = URL_PATTERN.findAll(event.content).mapNotNull { match ->
    val url = match.value
    val extension = url.substringBefore('?').substringBefore('#').substringAfterLast('.', "").lowercase()
    when (extension) {
        in IMAGE_EXTENSIONS -> MediaItem(url, ObjectKind.IMAGE)
        in VIDEO_EXTENSIONS -> MediaItem(url, ObjectKind.VIDEO)
        else -> null
    }
}.toList()

/** Whether the profile follows the signed-in account. */
val ProfileViewModel.followsYou: StateFlow<Boolean> get() = flows().followsYou

/** The profile's follows, as a list. */
val ProfileViewModel.following: StateFlow<List<String>> get() = flows().following
val ProfileViewModel.followingCount: StateFlow<Int> get() = flows().followingCount
val ProfileViewModel.followersCount: StateFlow<Int> get() = flows().followersCount

/** The images of the profile's notes. */
val ProfileViewModel.galleryItems: StateFlow<List<MediaItem>> get() = flows().galleryItems

/** The images and videos of the profile's notes. */
val ProfileViewModel.mediaItems: StateFlow<List<MediaItem>> get() = flows().mediaItems

/** The profile's relays with whether the pool is connected to each. */
val ProfileViewModel.relayStatuses: StateFlow<Map<String, Boolean>> get() = flows().relayStatuses

/** The profile's load. */
val ProfileViewModel.isLoading: StateFlow<Boolean> get() = loading
val ProfileViewModel.isRefreshing: StateFlow<Boolean> get() = loading

/** A further page of notes is loading. */
val ProfileViewModel.isLoadingMore: StateFlow<Boolean> get() = notesLoading

/**
 * Whether older notes or replies may follow: the view model keeps no end marker (loadMorePosts/
 * loadMoreReplies only reset their loading flag at EOSE, whether or not a page came), so a further
 * page is always offered and ends quietly when the relays have no more.
 */
val ProfileViewModel.hasMoreNotes: StateFlow<Boolean> get() = MORE_PAGES
val ProfileViewModel.hasMoreReplies: StateFlow<Boolean> get() = MORE_PAGES

private val MORE_PAGES = MutableStateFlow(true)

/** The followers' crawl is running. */
val ProfileViewModel.crawlProgress: StateFlow<Boolean> get() = followersLoading

/**
 * The profile's relay groups: the view model loads none. Its "usergroups" subscription id is closed
 * with the others and an EOSE on it is awaited (StartupJob 4), but no file sends a request under it
 * (nor for the profile's kind 39000-39002 events), so there is no source and this stays empty.
 */
val ProfileViewModel.groups: StateFlow<List<NostrEvent>> get() = NO_GROUPS

private val NO_GROUPS = MutableStateFlow<List<NostrEvent>>(emptyList())

/**
 * Loads the profile's followers (the followers tab): a new fetch (FollowersFetcher) unless one is
 * running and has found followers already; the old fetch is cancelled before the list is cleared.
 */
fun ProfileViewModel.loadFollowers() {
    val pool = relayPool ?: return
    if (followersLoading.value && followers.value.isNotEmpty()) return
    followersJob?.cancel()
    followers.value = emptyList()
    followersLoading.value = true
    val requestId = followersRequestId + 1
    followersRequestId = requestId
    val subscriptionId = "profile-followers-$requestId"
    val fetcher = FollowersFetcher(pubkey, this, requestId, pool, subscriptionId)
    followersJob = viewModelScope.launch { fetcher.fetch(this) }
}
