package app.nav

import app.ui.withRelayPool
import app.nostr2.GiftWrap
import app.nostr2.LocalKeySigner
import app.nostr2.NostrEvent
import app.nostr2.OkMessage
import app.nostr2.Rumor
import app.nostr2.SchnorrVerifier
import app.relay.RelayPool
import app.ui.accountSigner
import app.ui.publish
import com.cynoren.app.AppRun
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 9: with an account that someone wrote to (a gift-wrapped DM on the relay), the drawer's
 * "Messages" opens "dms" (the chat screen), which lists the conversation with the message; tapping
 * it opens "dm/{pubkey}" with the message, and the reply typed there reaches the relay
 * gift-wrapped for the other key (which opens it). Back on "dms", its new-message button opens
 * "contact_picker", where the followed friend picked opens the same conversation.
 */
@RunWith(RobolectricTestRunner::class)
class DirectMessagesTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun aReceivedMessageShowsAndTheReplyReachesTheRelay() {
        run.createAccount()
        val friend = SchnorrVerifier.generateKeypair()
        val friendSigner = LocalKeySigner(friend.privateKey, friend.getPublicKey()!!)
        val me = run.accountSigner().publicKeyEncoded
        val now = System.currentTimeMillis() / 1000
        val wrap = runBlocking {
            GiftWrap.wrapRumor(friendSigner, Rumor(friendSigner.publicKeyEncoded, now, 14, "hello from a friend", arrayListOf(listOf("p", me))), me)
        }
        relay { pool ->
            val ok = async(start = CoroutineStart.UNDISPATCHED) {
                withTimeout(10_000) { pool.messages.first { (_, m) -> m is OkMessage && m.eventId == wrap.id } }
            }
            pool.publish(wrap)
            ok.await()
        }
        run.publish(run.accountSigner(), 3 to ("" to listOf(listOf("p", friendSigner.publicKeyEncoded))))

        val activity = run.launch()
        run.click(activity, "Menu")
        run.click(activity, "Messages")
        run.awaitText(activity, "Direct")
        run.click(activity, "hello from a friend")
        run.awaitText(activity, "Send")
        run.awaitText(activity, "hello from a friend")
        run.type(activity, "Message", "hi back")
        run.click(activity, "Send")
        run.idle(2_000)

        val replies = relay { pool ->
            val found = ArrayList<NostrEvent>()
            val collect = async(start = CoroutineStart.UNDISPATCHED) {
                withTimeoutOrNull(3_000) { pool.events.collect { if (it.event.kind == 1059) found.add(it.event) } }
            }
            pool.subscribe(run.relay.url, "[\"REQ\",\"t\",{\"kinds\":[1059],\"#p\":[\"${friendSigner.publicKeyEncoded}\"]}]")
            collect.await()
            found.mapNotNull { GiftWrap.unwrap(it, friend.privateKey)?.content }
        }
        assertTrue("the friend's wraps open to $replies", "hi back" in replies)

        // back on dms, its button (no label) opens the contact picker with the followed friend
        run.click(activity, "Back")
        run.awaitGone(activity, "Send")
        run.clickUnlabeledButton(activity)
        run.click(activity, friendSigner.publicKeyEncoded.take(12) + "…")
        run.click(activity, "Start")
        run.awaitText(activity, "Send")
        run.awaitText(activity, "hi back")
    }

    /**
     * Job 9 (group DMs): two followed friends picked in "contact_picker" open
     * "dm/group/{conversationKey}", where a message sent reaches the relay gift-wrapped for each.
     */
    @Test
    fun twoPickedFriendsOpenAGroupConversation() {
        run.createAccount()
        val friends = List(2) { SchnorrVerifier.generateKeypair() }
        val pubkeys = friends.map { LocalKeySigner(it.privateKey, it.getPublicKey()!!).publicKeyEncoded }
        run.publish(run.accountSigner(), 3 to ("" to pubkeys.map { listOf("p", it) }))
        val activity = run.launch()
        run.click(activity, "Menu")
        run.click(activity, "Messages")
        run.awaitText(activity, "Direct")
        run.awaitGone(activity, "New post")
        run.clickUnlabeledButton(activity)
        pubkeys.forEach { run.click(activity, it.take(12) + "…") }
        run.click(activity, "Start group (2)")
        run.awaitText(activity, "Send")
        // its title names both friends
        assertTrue(run.screenText(activity).toString(), run.screenText(activity).any { t -> pubkeys.all { it.take(8) in t } })
        run.type(activity, "Message", "hello both")
        run.click(activity, "Send")
        run.awaitText(activity, "hello both")
        run.idle(2_000)

        friends.forEachIndexed { i, friend ->
            val opened = relay { pool ->
                val found = ArrayList<NostrEvent>()
                val collect = async(start = CoroutineStart.UNDISPATCHED) {
                    withTimeoutOrNull(3_000) { pool.events.collect { if (it.event.kind == 1059) found.add(it.event) } }
                }
                pool.subscribe(run.relay.url, "[\"REQ\",\"t\",{\"kinds\":[1059],\"#p\":[\"${pubkeys[i]}\"]}]")
                collect.await()
                found.mapNotNull { GiftWrap.unwrap(it, friend.privateKey)?.content }
            }
            assertTrue("friend $i's wraps open to $opened", "hello both" in opened)
        }
    }

    private fun <T> relay(block: suspend CoroutineScope.(RelayPool) -> T): T = run.withRelayPool(block)
}
