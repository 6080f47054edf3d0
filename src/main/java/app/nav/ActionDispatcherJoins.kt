package app.nav

import androidx.compose.runtime.MutableState
import app.feed.FeedController
import app.feed.FeedSelection
import app.feed.FeedType
import app.feed.FeedViewModel4
import app.feed.ListController
import app.nostr.EventTags2
import app.nostr2.Keypair
import app.repo.AccountInfo
import app.repo.AccountStore
import app.repo.ChatMessage
import app.repo.ContactSession
import app.repo.ZapDetail
import app.ui2.EmojiSheet
import app.wallet.ui.ChatComponents

// Members that ActionDispatcher's kinds call under other names than their classes give them.

/** An account's id: its pubkey (the account switcher's callback takes it). */
val AccountInfo.id: String get() = pubkeyHex

/** A zap's id and key, as a ZapGroup names the zaps it sums: the receipt and the sender. */
val ZapDetail.id: String? get() = receiptId
val ZapDetail.key: String? get() = senderPubkey

/** A room message's id, which the message menu's callbacks take with its author. */
val ChatMessage.metadata: String get() = id

/** The emoji picker's one-shot listener. */
var EmojiSheet.pendingCallback: ((String) -> Unit)?
    get() = onEmojiPicked
    set(value) {
        onEmojiPicked = value
    }

/** Opens or closes a menu. */
fun ScreenUtils.setExpanded(state: MutableState<Boolean>, expanded: Boolean) {
    state.value = expanded
}

/** Shows or hides a menu. */
fun ChatComponents.setVisible(state: MutableState<Boolean>, visible: Boolean) = setBoolState(state, visible)

/** The extended network as the feed menu checks it: the computed network, null before one. */
val ContactSession.network get() = cache

/** The feed's selection, where the LIST feed's list is chosen. */
val FeedViewModel4.subscriptionManager: FeedSelection get() = feedSelection

/** Shows the home feed [mode]. */
fun FeedController.setMode(mode: FeedType) {
    selectedFeed.value = mode
}

/** The signed-in account's key pair (null for a signer app or a watch-only account). */
fun AccountStore.currentKeypair(): Keypair? = getKeypair()

/** The list controller's account and its stored lists. */
val ListController.accountStore: ListController get() = this
val ListController.listRepository: ListController get() = this

/** The topics of one of the account's interest sets (kind 30015). */
class InterestList(val values: Set<String>)

/** The account's interest set [dTag] as the event store holds it; null when there is none. */
fun ListController.findList(dTag: String): InterestList? {
    val pubkey = account.activePubkey ?: return null
    val event = account.eventRepository.findAddressable(30015, pubkey, dTag) ?: return null
    return InterestList(event.tags.filter { it.size >= 2 && it[0] == "t" }.map { it[1] }.toSet())
}

/** A NIP-51 set's tags: its d tag, its title, then one "t" tag a topic. */
fun EventTags2.buildListTags(dTag: String, title: String, topics: Collection<String>): List<List<String>> {
    val tags = ArrayList<List<String>>()
    tags.add(listOf("d", dTag))
    tags.add(listOf("title", title))
    for (topic in topics) tags.add(listOf("t", topic))
    return tags
}
