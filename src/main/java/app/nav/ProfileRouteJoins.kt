package app.nav

import androidx.lifecycle.viewModelScope
import app.feed.ActiveAccount
import app.feed.CustomEmojiStore
import app.feed.FeedViewModel4
import app.feed.ProfileViewModel
import app.feed.WalletConnection
import app.repo.ContactRepository
import app.repo.EventRepository2
import app.repo.SettingsPrefs
import app.wallet.ui.LoadingState
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// What the profile route (LoginScreenComposable, "profile/{pubkey}") reads on the main view model
// under its own names, handed on to ProfileScreen by position (ProfileScreenCall gives its types).

/** The signed-in account. */
val FeedViewModel4.activeAccount: ActiveAccount get() = account

/** The account's custom emoji. */
val FeedViewModel4.emojiRepo: CustomEmojiStore get() = customEmojiStore

/** Shortcode to image URL (ProfileScreen's customEmojis). */
val CustomEmojiStore.customEmojis: StateFlow<Map<String, String>> get() = emojiMap

/** The followed contacts (ProfileScreen's contactRepo). */
val FeedViewModel4.eventStore: ContactRepository get() = contactRepo

/** The notes the user hid (the muted threads' roots): ProfileScreen's hidden event ids. */
val FeedViewModel4.activeIds: StateFlow<Set<String>> get() = hiddenNoteIds

/** The muted pubkeys (the mute list, kind 10000), as the profile route reads them off the event store. */
val EventRepository2.pubkeys: StateFlow<Set<String>>
    get() = synchronized(muteLists) { muteLists[this] } ?: MutableStateFlow(emptySet())

private val muteLists = WeakHashMap<EventRepository2, StateFlow<Set<String>>>()

/** Notes the view model's mute list for its event store, which the routes read as `muteList`. */
internal fun FeedViewModel4.registerMuteList() {
    synchronized(muteLists) { muteLists[eventRepository] = mutes.ids }
}

/** The account's own profile: the note ids it pinned (kind 10001), ProfileScreen's item ids. */
class OwnProfile(viewModel: FeedViewModel4) {
    @Suppress("UNCHECKED_CAST")
    val items: MutableStateFlow<Any?> = viewModel.pins.ids as MutableStateFlow<Any?>
}

val FeedViewModel4.ownProfile: OwnProfile get() = OwnProfile(this)

private val profileItemFlows = WeakHashMap<ProfileViewModel, MutableStateFlow<Any?>>()

/** Another account's profile: the ids of the notes it pinned, as the profile view model loads them. */
val ProfileViewModel.profileItems: MutableStateFlow<Any?>
    get() = synchronized(profileItemFlows) {
        profileItemFlows.getOrPut(this) {
            val flow = MutableStateFlow<Any?>(emptySet<String>())
            viewModelScope.launch { pins.collect { notes -> flow.value = notes.mapTo(LinkedHashSet()) { it.id } } }
            flow
        }
    }

/** The preferences, asked whether a note is being published (ProfileScreen's isPublishing). */
operator fun SettingsPrefs.invoke(): SettingsPrefs = this

fun SettingsPrefs.isEnabled(): Boolean = publishing.value

private val publishingFlags = WeakHashMap<SettingsPrefs, MutableStateFlow<Boolean>>()

/** Whether a note of the profile screen is being published. */
val SettingsPrefs.publishing: MutableStateFlow<Boolean>
    get() = synchronized(publishingFlags) { publishingFlags.getOrPut(this) { MutableStateFlow(false) } }

/** The profile screen's result flows: zap results by note and the messages it shows. */
class ProfileFlows {
    val zapResults = MutableSharedFlow<Pair<String, LoadingState>>(extraBufferCapacity = 8)
    val errors = MutableSharedFlow<String>(extraBufferCapacity = 8)
}

private val profileFlowMap = WeakHashMap<FeedViewModel4, ProfileFlows>()

val FeedViewModel4.profileFlows: ProfileFlows
    get() = synchronized(profileFlowMap) { profileFlowMap.getOrPut(this) { ProfileFlows() } }

/** ProfileScreen's zapResults. */
val FeedViewModel4.profileEvents: SharedFlow<Pair<String, LoadingState>> get() = profileFlows.zapResults

/** ProfileScreen's errorMessages. */
val FeedViewModel4.profileEffects: SharedFlow<String> get() = profileFlows.errors

/** Whose direct messages the account takes: anyone it hasn't muted. */
class DmInbox(private val viewModel: FeedViewModel4) {
    fun accepts(pubkey: String): Boolean = !viewModel.muteRepo.isBlocked(pubkey)
}

val FeedViewModel4.inbox: DmInbox get() = DmInbox(this)

/** ProfileScreen's node: the relay pool the profile's notes come over. */
val FeedViewModel4.player: Any? get() = relayPool

/** The NIP-05 repository (ProfileScreen's screenState). */
val FeedViewModel4.imageLoader: app.state.ScreenState get() = mediaLoader

/** The event store (ProfileScreen's interactionRepository). */
val FeedViewModel4.wallet: EventRepository2 get() = eventRepository

/** The account's wallet connection. */
val FeedViewModel4.walletConnection: WalletConnection get() = account.walletConnection()
