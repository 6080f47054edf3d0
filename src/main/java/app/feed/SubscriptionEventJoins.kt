package app.feed

import app.repo.EventRepository2

/**
 * The feed controller's load count under the name SubscriptionEventHandler reads: a handler made
 * for an earlier load sees another value and drops what it receives.
 */
internal val ComposerState.activeSince: Long get() = generation

/** Asks [repository] for the profile of [pubkey] (the static form SubscriptionEventHandler calls). */
internal fun EventRepository2.Companion.requestProfile(pubkey: String, repository: EventRepository2) =
    repository.requestProfile(pubkey)
