package app.repo

import app.nostr2.NostrEvent
import app.relay.RelayConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import nostr.DefaultRelays

/*
 * Members the relay subscription manager calls under other names than their classes give them.
 */

/** The relays asked besides the authors' own ones: the app's default relay setting (none unless set). */
val RelayConfig.Companion.DEFAULT_RELAYS: List<String> get() = DefaultRelays.urls

/** The repository's stored events, as a snapshot taken at the call. */
val EventRepository2.events: StateFlow<List<NostrEvent>> get() = MutableStateFlow(eventsById.values.toList())
