package app.feed

import app.nostr.NostrClient
import app.repo.ContactRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Fetches one followed account's profile and contact list (BackgroundTask2 kind 11 launches one per pubkey, all
 * sharing [semaphore], so that only a few fetches run at once). A pubkey the account no longer follows by the time
 * a permit is free is skipped.
 */
class LimitedFetchTask(
    private val semaphore: Semaphore,
    private val contacts: ContactRepository,
    private val client: NostrClient,
    private val pubkey: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        semaphore.withPermit {
            if (!contacts.isFollowing(pubkey)) return@withPermit
            client.fetchProfileAndContacts(pubkey)
        }
    }
}
