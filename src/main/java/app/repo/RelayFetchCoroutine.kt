/*
 * Both helpers run a ReactionCoroutine for an event and a set of relays on the reaction's I/O
 * dispatcher, await its outcome and return a NotePublication.
 */
package app.repo

import app.feed.ReactionCoroutine
import app.nostr2.NostrEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Runs in the caller's scope and uses the outcome's first value when the third flag is true.
 */
internal suspend fun CoroutineScope.fetchNotePublication(reaction: Reaction, event: NostrEvent,
				relayUrls: Collection<String>): NotePublication {
	val elvis = async(
		context = reaction.ioDispatcher,
		block = ReactionCoroutine(reaction,
			event,
			relayUrls,
			scope1 = this)
	)
	val outcome = elvis.await()
	// When the third element is false the result is still pending in the second one
	return if (outcome.third) outcome.first else outcome.second.await()
}

/**
 * Gives the ReactionCoroutine the reaction's own scope rather than the caller's, and returns the
 * first value without checking the flag or awaiting the second.
 */
internal suspend fun CoroutineScope.fetchFirstPublication(reaction: Reaction, event: NostrEvent,
				relayUrls: Collection<String>): NotePublication {
	val scope = reaction.scope
	val elvis = async(
		context = reaction.ioDispatcher,
		block = ReactionCoroutine(reaction,
			event,
			relayUrls,
			scope1 = scope)
	)
	val first = elvis.await().first
	return first
}
