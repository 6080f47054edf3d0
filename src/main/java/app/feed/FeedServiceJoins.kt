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
