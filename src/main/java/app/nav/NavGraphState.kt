package app.nav

import app.feed.FeedViewModel4
import app.nostr2.BookmarkSet
import app.nostr2.RelayInfo
import app.relay.RelayHealthTracker
import app.repo.ContactSession
import app.repo.CustomEmojiRepo
import app.repo.EventRepository2
import app.repo.MuteRepository
import app.repo.ProgressState
import app.repo.SerializableFollowSet
import app.repo.SettingsPrefs
import app.repo.SocialGraphDb
import kotlinx.coroutines.flow.StateFlow

/*
 * The names under which NavGraphContent (the simple routes: safety, proof of work, custom emojis,
 * social graph, relay detail, lists, list detail, existing account, watch-only) reads the main
 * view model's state.
 */

/** The mutes (users, words, hashtags) the safety screen lists. */
val FeedViewModel4.feedStore: MuteRepository get() = muteRepo

/** The profiles and their revision, which moves when a profile comes in. */
val FeedViewModel4.profileCache: EventRepository2 get() = eventRepository

/** The extended network (the follows' follows) that the web of trust is computed from. */
val FeedViewModel4.relayManager: ContactSession get() = extendedNetworkStore

/** The extended network's computation state (running, complete, failed). */
val ContactSession.connectionState: StateFlow<ProgressState?> get() = discoveryState

/** The proof-of-work settings. */
val FeedViewModel4.preferences: SettingsPrefs get() = settings

/** The custom emoji screen's list and sets. */
val FeedViewModel4.postEditor: CustomEmojiRepo get() = customEmojiRepo

/** The social graph screen's followed_by store. */
val FeedViewModel4.relayLists: SocialGraphDb get() = socialGraphDb

/** Each relay's traffic in this session. */
val FeedViewModel4.relayStats: RelayHealthTracker? get() = relayPool.stats

/** The relay detail's marks: the favourite relays and the relay list's URLs. */
class RelayListState(val markedRelays: StateFlow<Set<String>>, val relayEntries: StateFlow<Set<String>>)

val FeedViewModel4.relayListState: RelayListState get() = RelayListState(favoriteRelays.ids, relayListEntries.ids)

/** A relay's operator: the pubkey its NIP-11 document names. */
val RelayInfo.operatorPubkey: String? get() = pubkey

/** The account's follow sets (kind 30000). */
val FeedViewModel4.listStore: FeedViewModel4.ListSets<SerializableFollowSet> get() = followSets

/** The account's bookmark sets (kind 30003), the lists screen's second tab. */
val FeedViewModel4.savedListStore: FeedViewModel4.ListSets<BookmarkSet> get() = bookmarkSets

/** The follow list that the follow set screen's member picker (ProfileSectionsKt.profileSheet) offers. */
val FeedViewModel4.listDetailActions: app.repo.FollowList get() = contactRepo

/** The sets, ordered by name. */
val <T> FeedViewModel4.ListSets<T>.lists: StateFlow<List<T>> get() = sets

/** The follow set of [pubkey] under the d tag [dTag], when it is known. */
fun FeedViewModel4.ListSets<SerializableFollowSet>.findList(pubkey: String, dTag: String): SerializableFollowSet? =
    sets.value.firstOrNull { it.pubkey == pubkey && it.dTag == dTag }
