/*
 * Routes each incoming relay event into the profile screen's state on ProfileViewModel and into
 * the EventRepository. emit first records the relay and archives the event on the CacheStore, then
 * continues only for subscription ids tied to the profile screen. Engagement events are indexed
 * and dropped, other authors contribute only metadata, and the profile owner's events are
 * dispatched by kind. Each branch copies the current flow value, edits the copy, re-sorts it and
 * writes it back, so flows are replaced rather than mutated. Kind 3 and 10002 events also close
 * and reopen relay subscriptions through RelayPool and the view model's subscription manager.
 */
package app.feed

import androidx.lifecycle.viewModelScope
import app.nav.ScreenUtils
import app.nostr.DeletionTags
import app.nostr.EventTags
import app.nostr.EventTags2
import app.nostr.FollowListParser
import app.nostr.RelayListUtil
import app.nostr2.NostrEvent
import app.nostr2.RelayFilter
import app.relay.RelayEvent
import app.relay.RelayPool
import app.repo.EventRepository
import app.repo.RelayListStore
import app.ui.screen.CacheStore
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Acts as a FlowCollector, so events from the collected flow arrive through emit one at a time;
 * the three filters are used only when a newer relay list forces resubscription.
 */
class RelayEventHandler(
    private val listener: CacheStore?,
    private val userPubkey: String,
    private val state: ProfileViewModel,
    private val store: EventRepository,
    private val relayListStore: RelayListStore?,
    private val relayClient: RelayPool,
    private val postsFilter: RelayFilter,
    private val profileFilter: RelayFilter,
    private val followsFilter: RelayFilter
) : FlowCollector<RelayEvent> {
    override suspend fun emit(value: RelayEvent) {
        val event = value.event
        val relayUrl = value.relayUrl
        val subscriptionId = value.subscriptionId
        // This runs for every event, before the subscription check, so relay bookkeeping and
        // archiving happen even for events the rest of emit ignores.
        listener?.markRelaySeen(event.pubkey, relayUrl)
        listener?.archive(event)
        val eventPubkey = event.pubkey
        val eventContent = event.content
        val eventKind = event.kind
        val eventCreatedAt = event.created_at
        val eventId = event.id
        val isUserEvent = eventPubkey == userPubkey
        if (isUserEvent) {
            // Only events authored by the user refresh this flow, using the relays recorded for
            // the user; without a CacheStore it becomes an empty set.
            state.getFollowersFlow().value = listener?.relaysFor(userPubkey) ?: emptySet()
        }
        // Profile subscriptions are the ids registered on ProfileViewModel plus these fixed names
        // and prefixes, which cover the follow-profile chunks opened in the kind 3 branch; any
        // other id ends emit after the bookkeeping above.
        val isProfileSub = ProfileViewModel.profileSubscriptionIds.contains(subscriptionId) ||
                subscriptionId.startsWith("followprofiles") ||
                subscriptionId.startsWith("user-engage") ||
                subscriptionId == "userposts-more" ||
                subscriptionId == "userreplies-more"
        if (isProfileSub) {
            // Ids in seenIds are skipped, and kind 5 deletions add their targets there, so a
            // deleted event arriving later is not shown again.
            if (state.seenIds.contains(eventId)) return
            // Engagement subscription events: index replies, store reactions and zaps
            if (subscriptionId.startsWith("user-engage")) {
                when (eventKind) {
                    // Kinds 1 and 1111 only record a link from the parent id to this event, and
                    // only when a reply target is found; kinds without a case are dropped.
                    1, 1111 -> { val replyTo = EventTags.getReplyId(event); if (replyTo != null) store.addReply(replyTo, eventId) }
                    7 -> store.addEvent(event)
                    9735 -> store.addEvent(event)
                }
                return
            }
            // The user's relay list goes to the RelayListStore here and is handled again in the
            // kind 10002 branch below.
            if (eventKind == 10002 && eventPubkey == userPubkey) {
                relayListStore?.onRelayListEvent(event)
            }
            if (eventPubkey != userPubkey) {
                // Another user's metadata: store it and count the loaded profile
                if (eventKind == 0) {
                    store.storeEvent(event)
                    // Other authors' metadata has no timestamp or duplicate check, so the counter
                    // grows once per received kind 0 event, including copies from several relays.
                    state.getProfilesLoadedFlow().value += 1
                }
                return
            }
            // Only kinds in relayHintKinds get the relay they arrived from recorded as a hint for
            // their id.
            val collectedIds = ProfileViewModel.relayHintKinds
            if (collectedIds.contains(eventKind)) {
                store.addRelayHint(eventId, relayUrl)
            }
            when (eventKind) {
                0 -> {
                    // Metadata event: update profile if newer
                    if (eventCreatedAt > state.lastPostsTime) {
                        state.lastPostsTime = eventCreatedAt
                        store.storeEvent(event)
                        state.getProfileFlow().value = store.getProfile(userPubkey)
                    }
                }
                5 -> {
                    // Delete: remove targeted events from feeds and caches
                    store.addEvent(event)

                    val list = state.getNotesFlow().value.toMutableList()
                    val pinsList = state.getPinsFlow().value.toMutableList()

                    var postsChanged = false

                    var pinsChanged = false
                    // Each target is marked seen first, so later copies of it are dropped by the
                    // check at the top of the profile branch.
                    val eTags = DeletionTags.collectDeletedIds(event)
                    for (targetId in eTags) {
                        state.seenIds.add(targetId)
                        // A target found in zapsById is a tracked repost: it is unlinked from its
                        // note's reaction and pin entries, and the repost case always counts as a
                        // change to the notes list.
                        val linkedNoteId = state.zapsById.remove(targetId)
                        if (linkedNoteId != null) {
                            val reactions = state.reactionsById[linkedNoteId]
                            reactions?.remove(targetId)
                            val pins = state.pinsById[linkedNoteId]
                            pins?.remove(targetId)
                            // With no reactions left the note loses all index entries; otherwise
                            // repliesById falls back to the newest remaining time, e.g. pins {r1:
                            // 100, r2: 150} minus r2 gives 100.
                            if (reactions == null || reactions.isEmpty()) {
                                state.reactionsById.remove(linkedNoteId)
                                state.pinsById.remove(linkedNoteId)
                                state.notesById.remove(linkedNoteId)
                                state.repliesById.remove(linkedNoteId)
                                val note = list.firstOrNull { it.id == linkedNoteId } ?: store.getEventById(linkedNoteId)
                                // The note is looked up in the list, then the repository; if
                                // neither has it the comparison is true and the removal still
                                // runs, so only the user's own notes stay listed.
                                if (note?.pubkey != userPubkey) {
                                    list.removeAll(FilterMatcher(linkedNoteId, 1))
                                }
                            } else {
                                val pinsA = state.pinsById[linkedNoteId]
                                val pinsB = pinsA?.values?.maxOrNull() ?: 0L
                                state.repliesById[linkedNoteId] = pinsB
                            }
                            postsChanged = true
                        } else {
                            // Any other target is removed straight from the notes and pins lists,
                            // and each flag is set only if its list actually shrank.
                            if (list.removeAll(FilterMatcher(targetId, 2))) postsChanged = true
                            if (pinsList.removeAll(FilterMatcher(targetId, 3))) pinsChanged = true
                        }
                    }
                    // Flows are written only when something changed, so deleting unknown ids
                    // produces no update for observers.
                    if (postsChanged) {
                        if (list.size > 1) { list.sortWith(TimestampComparator(state, 4)) }
                        state.getNotesFlow().value = list
                    }
                    if (pinsChanged) {
                        state.getPinsFlow().value = pinsList
                    }
                }
                6 -> {
                    if (state.seenIds.contains(eventId)) return
                    store.addEvent(event)
                    // earliestPostTime tracks the oldest post time seen; reposts lower it as well
                    // as the note kinds below.
                    if (eventCreatedAt < state.earliestPostTime) state.earliestPostTime = eventCreatedAt
                    // The content is parsed as the embedded event, and that embedded note, not the
                    // repost, enters the notes list; a parse failure is swallowed, leaving the
                    // repost stored but not shown.
                    if (!eventContent.isBlank()) {
                        try {
                            val zapNote = NostrEvent.parseEvent(eventContent)
                            store.storeEvent(zapNote)
                            val reponame = zapNote.id
                            // The indexes map repost id to note id, note id to its reposts with
                            // their times, and note id to the repost author; repliesById keeps the
                            // newest time, e.g. reposts at 100 and 150 give 150.
                            state.zapsById[eventId] = reponame
                            val reacts = state.reactionsById.getOrPut(reponame) { LinkedHashSet() }
                            reacts.add(eventId)
                            val pins = state.pinsById.getOrPut(reponame) { LinkedHashMap() }
                            pins[eventId] = eventCreatedAt
                            state.notesById[reponame] = eventPubkey
                            val maxPin = pins.values.maxOrNull()
                            val mtime = maxPin ?: eventCreatedAt
                            state.repliesById[reponame] = mtime
                            val list = state.getNotesFlow().value.toMutableList()
                            // Removing any earlier copy before adding keeps one entry for a note
                            // reposted more than once.
                            list.removeAll(EventKeyMatcher(zapNote, 0))
                            list.add(zapNote)
                            if (list.size > 1) {
                                list.sortWith(TimestampComparator(state, 5))
                            }
                            state.getNotesFlow().value = list
                        } catch (_: Exception) {}
                    }
                }
                20, 21, 22 -> {
                    // Store and add to the relays list; user posts also go to the notes list
                    store.storeEvent(event)

                    // The relays list is deduplicated by id, while the repository stores the event
                    // even when it is already listed.
                    val list = state.getRelaysFlow().value.toMutableList()
                    if (list.none { it.id == eventId }) {
                        list.add(event)
                        if (list.size > 1) {
                            list.sortWith(SortComparator(18))
                        }
                        state.getRelaysFlow().value = list
                    }
                    // Only the posts subscriptions also put these kinds into the notes list.
                    if (subscriptionId == "userposts" || subscriptionId == "userposts-more") {
                        if (eventCreatedAt < state.earliestPostTime) state.earliestPostTime = eventCreatedAt
                        val list2 = state.getNotesFlow().value.toMutableList()
                        if (list2.none { it.id == eventId }) {
                            list2.add(event)
                            if (list2.size > 1) {
                                list2.sortWith(TimestampComparator(state, 3))
                            }
                            state.getNotesFlow().value = list2
                        }
                    }
                }
                1068, 6969, 30023 -> {
                    store.storeEvent(event)
                    if (eventCreatedAt < state.earliestPostTime) state.earliestPostTime = eventCreatedAt
                    val list = state.getNotesFlow().value.toMutableList()
                    if (list.none { it.id == eventId }) {
                        list.add(event)
                        if (list.size > 1) list.sortWith(TimestampComparator(state, 2))
                        state.getNotesFlow().value = list
                    }
                }
                3 -> {
                    // Follow list event: parse followed pubkeys and request missing profiles
                    if (eventCreatedAt > state.lastRepliesTime) {
                        state.lastRepliesTime = eventCreatedAt
                        val follows = FollowListParser.parseFollows(event)
                        state.getPostsFlow().value = follows

                        val noteIds = follows.map { it.pubkey }
                        val missing = noteIds.filter { store.getProfile(it) == null }
                        // Returning here leaves earlier follow-profile subscriptions open and
                        // skips the refresh job.
                        if (missing.isEmpty()) return
                        // Earlier follow-profile subscriptions are closed and forgotten before new
                        // ones are sent, so only the latest set stays open.
                        for (sub in state.pendingSubscriptionIds) {
                            relayClient.closeSubscription(sub)
                        }
                        state.pendingSubscriptionIds.clear()
                        // Missing pubkeys are requested in chunks of 50, e.g. 120 pubkeys give
                        // followprofiles, followprofiles-1 and followprofiles-2 with limits 50, 50
                        // and 20; the shared prefix lets their responses pass the profile check
                        // above.
                        val chunks = missing.chunked(50)
                        chunks.forEachIndexed { i, pubkeyList ->
                            val subId = if (i == 0) "followprofiles" else "followprofiles-$i"
                            state.pendingSubscriptionIds.add(subId)
                            val filter = RelayFilter(
                                kinds = ScreenUtils.singletonList(0),
                                authors = pubkeyList, limit = pubkeyList.size
                            )
                            relayClient.send(df.e_2(ScreenUtils.createEmptyList(subId, "subscriptionId").apply {
                                ScreenUtils.appendParsedUris("REQ", "element", this, subId, "element")
                                add(filter.toJson())
                            }).toString())
                        }
                        // The job runs in viewModelScope, so it is cancelled together with the
                        // view model.
                        state.viewModelScope.launch(block = PostsRefreshJob(state, relayClient, null, 4))
                    }
                }
                10001 -> {
                    // Collect the event ids referenced by 'e' tags
                    state.getFollowsFlow().value = event.tags.mapNotNull { t -> if (t.size >= 2 && t[0] == "e") (t[1] as String) else null }.toSet()
                }
                10002 -> {
                    // Relay list event: update relays and resubscribe if newer
                    if (eventCreatedAt > state.lastZapsTime) {
                        state.lastZapsTime = eventCreatedAt
                        state.getRepliesFlow().value = RelayListUtil.fromEvent(event)
                        val subMgr = state.subscriptionManager
                        if (subMgr != null) {
                            relayClient.closeSubscription("userposts")
                            relayClient.closeSubscription("userprofile")
                            relayClient.closeSubscription("userfollows")
                            subMgr.findRelaysForSubscription("userposts", userPubkey, postsFilter)
                            subMgr.findRelaysForSubscription("userprofile", userPubkey, profileFilter)
                            subMgr.findRelaysForSubscription("userfollows", userPubkey, followsFilter)
                        }
                    }
                }
                10009 -> {
                    // Extract groups from the list event
                    val groups = EventTags2.extractGroups(event)
                    if (groups.isNotEmpty()) {
                        state.getListsFlow().value = groups
                    }
                    // Loading is cleared even when no groups are found, in which case the previous
                    // groups stay in place.
                    state.getListsLoadingFlow().value = false
                }
                1, 1111 -> {
                    // Top-level notes go to the notes list, replies to the pins list
                    store.storeEvent(event)
                    // No reply id marks a top-level note; replies lower earliestReplyTime instead
                    // of earliestPostTime.
                    if (EventTags.getReplyId(event) == null) {
                        if (eventCreatedAt < state.earliestPostTime) state.earliestPostTime = eventCreatedAt
                        val list = state.getNotesFlow().value.toMutableList()
                        if (list.none { it.id == eventId }) {
                            list.add(event)
                            if (list.size > 1) {
                                list.sortWith(TimestampComparator(state, 1))
                            }
                            state.getNotesFlow().value = list
                        }
                    } else {
                        if (eventCreatedAt < state.earliestReplyTime) state.earliestReplyTime = eventCreatedAt
                        val list = state.getPinsFlow().value.toMutableList()
                        if (list.none { it.id == eventId }) {
                            list.add(event)
                            if (list.size > 1) {
                                list.sortWith(SortComparator(17))
                            }
                            state.getPinsFlow().value = list
                        }
                    }
                }
                else -> {}
            }
            return
        }
    }
}
