package app.ui2

import app.feed.FeedViewModel2
import app.relay.FeedCategory
import app.relay.RelayConfig
import app.repo.AccountStore
import kotlinx.coroutines.flow.StateFlow

/*
 * The relay settings view model's fields under the names the relay list publish action
 * (WalletAction, the else kind) reads them by. That action builds tags by the selected list's
 * ordinal: 0 the general relays, 1 the DM inbox relays, 2 the blocked relays, 3 the search relays.
 */

/** A relay list the settings screen can publish, with the event kind it is published under. */
enum class RelayListType(val kind: Int) {
    GENERAL(10002),
    DM_INBOX(10050),
    BLOCKED(10006),
    SEARCH(10007);

    companion object {
        fun of(category: FeedCategory): RelayListType = when (category) {
            FeedCategory.GENERAL -> GENERAL
            FeedCategory.LIST -> DM_INBOX
            FeedCategory.TAGS -> SEARCH
            FeedCategory.BLOCKED -> BLOCKED
        }
    }
}

/** The list the settings screen shows now, read as a [RelayListType]. */
class RelayListSelection(private val viewModel: FeedViewModel2) {
    val value: RelayListType get() = RelayListType.of(viewModel.categoryView.value)
}

val FeedViewModel2.listType: RelayListSelection get() = RelayListSelection(this)

/** The account store the settings are kept in: the signed-in key pair comes from it. */
val FeedViewModel2.keyStore: AccountStore get() = AccountStore(getApplication())

val FeedViewModel2.relayEntries: StateFlow<List<RelayConfig>> get() = relays

/** The DM relays (kind 10050). */
val FeedViewModel2.inboxRelays: StateFlow<List<String>> get() = listFlow

/** The relays written to the list at ordinal 2: the blocked relays (kind 10006). */
val FeedViewModel2.outboxRelays: StateFlow<List<String>> get() = blockedFlow

/** A stored key pair with both keys, as a local signer takes it. */
class StoredKeyPair(val privateKey: ByteArray, val publicKey: ByteArray)

/** The stored key pair, or null when the account has no private key (watch-only, external signer). */
fun AccountStore.loadKeyPair(): StoredKeyPair? {
    val keypair = loadKeypair() ?: return null
    val publicKey = keypair.publicKey ?: return null
    return StoredKeyPair(keypair.privateKey, publicKey)
}
