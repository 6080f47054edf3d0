package app.nav

import app.nostr2.GiftWrap
import app.nostr2.LocalKeySigner
import app.nostr2.NostrEvent
import app.nostr2.OkMessage
import app.nostr2.Rumor
import app.nostr2.SchnorrVerifier
import app.relay.RelayPool
import app.ui.accountSigner
import com.cynoren.app.AppRun
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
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
 * gift-wrapped for the other key (which opens it).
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
    }

    private fun <T> relay(block: suspend CoroutineScope.(RelayPool) -> T): T {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val pool = RelayPool(scope)
        try {
            return runBlocking {
                pool.connect(run.relay.url)
                check(pool.awaitConnected(run.relay.url, 10_000)) { "relay not connected" }
                block(pool)
            }
        } finally {
            pool.disconnectAll()
            scope.cancel()
        }
    }
}
