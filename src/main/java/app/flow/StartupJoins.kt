package app.flow

import app.feed.ThreadViewModel
import app.nostr2.NostrEvent
import app.nostr2.Signer
import app.repo.EventRepository2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * Members the startup tasks (StartupCoroutine) call under other names than their classes give them.
 */

/** The signer's public key (hex). */
fun Signer.publicKey(): String = getPublicKey()

/** The repository's feed events after each change. */
fun EventRepository2.updates(): Flow<List<NostrEvent>> = filteredFeedFlow

/** The thread's events each time the thread's rows are rebuilt. */
val ThreadViewModel.events: Flow<List<NostrEvent>>
    get() = threadItems.map { synchronized(eventsById) { eventsById.values.toList() } }
