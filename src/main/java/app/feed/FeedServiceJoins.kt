package app.feed

import app.media.bridge.ServiceWrapper

/**
 * Ends the subscription [subId] on the relays, once its EOSE was awaited (the feed callers' name
 * for the close, e.g. LoadMoreTask).
 */
fun ServiceWrapper.subscribe(subId: String) {
    pool?.closeSubscription(subId)
}

/** Takes [event] as if a relay had sent it (the callers' name, e.g. EventProcessingLambda). */
fun app.repo.EventRepository2.put(event: app.nostr2.NostrEvent) = addEvent(event)

/** The relays [id] was seen on (EventCallbacks 0). */
fun app.repo.EventRepository2.lookup(id: String): Set<String> = getSeenOnRelays(id)

/** The muted words (EventCallbacks 2). */
val app.repo.MuteRepository.ids: MutableSet<String> get() = entries
val app.repo.MuteRepository.flow: kotlinx.coroutines.flow.MutableStateFlow<Set<String>> get() = entriesFlow

/** Unmutes the word [word] and keeps the change. */
fun app.repo.MuteRepository.removeId(word: String) {
    entries.remove(word)
    entriesFlow.value = synchronized(entries) { entries.toSet() }
    save()
}

fun app.repo.MuteRepository.persist() = save()

/** The profile of [pubkey], when known. */
fun app.repo.ProfileRepository.find(pubkey: String): app.nostr2.ProfileData? = get(pubkey)

/** The name to show for [pubkey]: its profile's name, else the start of the key. */
fun app.repo.ProfileRepository.resolve(pubkey: String): String = get(pubkey)?.preferredName ?: pubkey.take(12)

/**
 * Whether a zap to [pubkey] can name the recipient's relays: its relay list (kind 10002) is
 * known on the device.
 */
fun app.repo.RelayListStore.canZap(pubkey: String): Boolean = !outboxRelays(pubkey).isNullOrEmpty()

/** Writes the pending relay lists and closes the store (FeedViewModelTask 4). */
suspend fun app.repo.RelayListStore.shutdown() {
    flushAll()
    close()
}

/** Sets the state's value (the callers' emit, outside a coroutine). */
fun <T> androidx.compose.runtime.MutableState<T>.emit(value: T) {
    this.value = value
}

/** The suggested accounts of a section. */
val SuggestionSection.items: List<app.nostr2.ProfileData> get() = profiles

/** The profile's lightning address (LUD-16). */
val app.nostr2.ProfileData.lightningAddress: String? get() = lud16

/** The muted pubkeys, as the safety filter of the feed (FeedViewModelTask 0). */
val app.repo.MuteRepository.filterState: kotlinx.coroutines.flow.StateFlow<Set<String>> get() = blockedPubkeys

/** The extended network as it is computed (FeedViewModelTask 1). */
val app.repo.ContactSession.networkState: kotlinx.coroutines.flow.StateFlow<app.repo.ExtendedNetworkCache?> get() = cache

/** The profiles are kept in memory only (their kind 0 events are in the event store). */
val app.repo.ProfileRepository.persistence: app.repo.ProfileRepository get() = this

/** Drops the profiles held in memory (the view model's end). */
fun app.repo.ProfileRepository.shutdown() = clear()

/** The relays connected now (FeedViewModelTask 7 keeps the latest). */
val app.relay.RelayPool.stateFlow: kotlinx.coroutines.flow.StateFlow<List<String>> get() = connectedRelays

/**
 * The feed view model's IO work (FeedViewModelTask): kind 1 writes what the event store still
 * holds in memory.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FeedViewModelWorker(viewModel: FeedViewModel4, completion: kotlin.coroutines.Continuation<*>?, kind: Int): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { FeedViewModel4.flushPersistedWrites(viewModel) }
