package app.feed

import app.relay.RelayConfig
import app.repo.AccountInfo
import app.repo.AccountStore
import app.repo.NotificationRepository
import kotlinx.coroutines.flow.StateFlow

/*
 * Members the session's coroutines (StartupCoroutine) call under other names than their classes
 * give them.
 */

/** The stored accounts (the account state the start waits on). */
val AccountStore.state: StateFlow<List<AccountInfo>> get() = accounts

/** The DM relays ("dm_relays"). */
val AccountStore.relays: StateFlow<List<String>> get() = listItems

/** The configured relays ("relays"). */
fun AccountStore.configuredRelays(): List<RelayConfig> = items.value

/** The notifications taken, by event id. */
val NotificationRepository.seen: Map<String, NotificationRepository.Entry> get() = notifications.value
