package app.ui2

import app.feed.Analytics
import app.feed.FeedViewModel2
import app.feed.WalletViewModel2
import app.nostr2.DmMessage
import app.nostr2.NostrEvent
import app.nostr2.Signer
import app.relay.FeedCategory
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * Members that DelegateLambda's kinds call on other parts' classes, under the names it gives
 * them, handing on to what those classes have.
 */

/**
 * The message as the event a reply answers: a NIP-17 rumor (kind 14, unsigned) with the
 * message's id, author, time, text and a "p" tag per participant.
 */
val DmMessage.event: NostrEvent
    get() = NostrEvent(
        rumorId ?: id, pubkey, createdAt, 14, participants.map { listOf("p", it) }, content, "",
    )

/** The media attached to the note being written (kind 6 drops one of them). */
val Analytics.relayStatus: MutableStateFlow<List<String>> get() = galleryMedia

/** Sets the attached media list. */
class AttachedMediaUpdate(private val viewModel: Analytics) {
    fun update(urls: List<Any?>) {
        viewModel.galleryMedia.value = urls.map { it.toString() }
    }
}

val Analytics.sync: AttachedMediaUpdate get() = AttachedMediaUpdate(this)

/** The payment screen's send button: pays the entered amount, signed by [signer]. */
fun WalletViewModel2.setSigner(signer: Signer) = submitPayment(signer)

/** The relay list tab shown; setting it shows another list. */
class RelayTabSelection(private val viewModel: FeedViewModel2) {
    var value: FeedCategory
        get() = viewModel.categoryView.value
        set(category) = viewModel.selectCategory(category)
}

val FeedViewModel2.selectedTab: RelayTabSelection get() = RelayTabSelection(this)

/** The relay search field's text. */
val FeedViewModel2.filterText: MutableStateFlow<String> get() = query
