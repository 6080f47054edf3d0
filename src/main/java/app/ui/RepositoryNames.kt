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
 * The bookmark set screen's list key, the reactions' version (as the bookmarks screen keys its list
 * on likeEpoch).
 */
val EventRepository2.eventsVersion: StateFlow<Int> get() = reactionVersion

/** Handed on to the bookmark set's list as a State, as the bookmarks screen hands on retweetEpoch. */
val EventRepository2.connectionHealth: StateFlow<Int> get() = repostVersion

/** The relay health screen's state (its relays, filters and counts), as showRelayDetail collects it. */
val app.feed.RelayListViewModel.relays: StateFlow<app.feed.RelayHealthState> get() = uiState

/** A follow set's members as the set the follow-list sheet marks (ProfileSectionsKt). */
val app.repo.SerializableFollowSet.sets: Set<String> get() = members.toSet()
