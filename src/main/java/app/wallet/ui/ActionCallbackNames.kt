package app.wallet.ui

import app.feed.ComposeViewModel
import app.feed.TopicOnboardingViewModel
import app.nostr2.RelaySet
import app.repo.FollowList
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The members that ActionCallback2's kinds call, under the names it calls them by.
 */

/** The onboarding topics screen's custom hashtag field text ([TopicOnboardingViewModel.query]). */
val TopicOnboardingViewModel.biasInput: MutableStateFlow<String> get() = query

/** Offers the known topics that start with the field's [text] ([TopicOnboardingViewModel.updateSuggestions]). */
fun TopicOnboardingViewModel.updateBias(text: String) = updateSuggestions(text)

/**
 * Adds [text] (an uploaded media URL) to the post being written, on a line of its own
 * ([ComposeViewModel.insertText]).
 */
fun ComposeViewModel.addAll(text: String) = insertText(text)

/** A relay set's id: its d tag. */
val RelaySet.id: String get() = dTag

/** Whether [pubkey] is followed: the follow list as a predicate over pubkeys. */
fun FollowList.set(pubkey: String): Boolean = isFollowing(pubkey)
