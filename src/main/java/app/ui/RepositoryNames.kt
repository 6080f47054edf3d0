package app.ui

import app.nostr2.NostrEvent
import app.repo.EventRepository2
import app.repo.TranslationRepository
import kotlinx.coroutines.flow.StateFlow

/*
 * The repositories' members under the names the app.ui screens call them by.
 */

/** Bumped whenever a note's translation state changes ([TranslationRepository.revision]). */
val TranslationRepository.epoch: StateFlow<Int> get() = revision

/** [TranslationRepository.revision] as the bookmark set screen reads it. */
val TranslationRepository.translationVersion: StateFlow<Int> get() = revision

/** Translates [event]'s content into the device language. */
fun TranslationRepository.translate(event: NostrEvent) {
    translate(event.id, event.content)
}

/** A zap poll's tally: sats per option index. */
fun EventRepository2.getZapAmountsByPubkey(pollId: String): Map<Int, Long> = getZapPollTotals(pollId)

/**
 * The bookmark set screen's list key: its list is the set's ids looked up with findEvent and is
 * rebuilt "whenever the repository's cached data changes", so the count of stored events, bumped
 * each time an event is kept (a set's note fetched later then shows).
 */
val EventRepository2.eventsVersion: StateFlow<Int> get() = eventCountFlow

/**
 * Handed on to the bookmark set's list as a State (RelayListScreenContent redraws its cards and
 * their counts on it), as the bookmarks screen hands on retweetEpoch. The first-commit screen gives
 * no clearer reading (the screen collects the profiles' version itself), so this is the analogy.
 */
val EventRepository2.connectionHealth: StateFlow<Int> get() = repostVersion

/** The relay health screen's state (its relays, filters and counts), as showRelayDetail collects it. */
val app.feed.RelayListViewModel.relays: StateFlow<app.feed.RelayHealthState> get() = uiState

/** A follow set's members as the set the follow-list sheet marks (ProfileSectionsKt). */
val app.repo.SerializableFollowSet.sets: Set<String> get() = members.toSet()
