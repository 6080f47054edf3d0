/*
 * Starts a LocalRelay and a RelayPool on an IO scope for each test, then drives the pool against
 * that relay. The tests cover publish and read-back, NIP-42 authentication, and per-subscription
 * events with EOSE. Before each request goes out, a test starts a collector on pool.messages or
 * pool.events with CoroutineStart.UNDISPATCHED. That runs the collector up to its first
 * suspension, so it is already waiting on the flow when the relay replies. setUp creates the
 * relay, the scope and the pool, and tearDown releases them in reverse.
 */
package app.relay

import android.app.Application
import app.nostr.RelayRpc
import app.nostr.StepOne
import app.nostr2.EventBuilder
import app.nostr2.LocalKeySigner
import app.nostr2.OkMessage
import app.nostr2.RelayFilter
import app.nostr2.SchnorrVerifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import localrelay.LocalRelay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jobs 5 and 11 at their root: a note published through the app's relay pool to the relay on this
 * machine and read back by a subscription.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RelayPoolTest {
    private lateinit var relay: LocalRelay
    private lateinit var scope: CoroutineScope
    private lateinit var pool: RelayPool

    @Before
    fun setUp() {
        relay = LocalRelay(0)
        relay.start()
        // SupervisorJob keeps one failed child coroutine of the pool from cancelling the others.
        // Dispatchers.IO suits the socket work.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        pool = RelayPool(scope)
    }

    @After
    fun tearDown() {
        // The pool disconnects first, while its scope is still alive. Then the scope is cancelled,
        // and the relay stops last.
        pool.disconnectAll()
        scope.cancel()
        relay.stop()
    }

    @Test
    fun notePublishedThroughThePoolIsReadBack() = runBlocking {
        pool.connect(relay.url)
        // The connection must be confirmed within 10 000 ms before anything is published.
        assertTrue(pool.awaitConnected(relay.url, 10_000))

        val keypair = SchnorrVerifier.generateKeypair()
        val signer = LocalKeySigner(keypair.privateKey, keypair.getPublicKey()!!)
        val note = RelayRpc.signEvent(signer, 1, "a note for the local relay", listOf(listOf("t", "wisp")))

        // the relay answers OK true
        val ok = async(start = CoroutineStart.UNDISPATCHED) {
            // Matching on eventId makes sure that only this note's OK completes the wait.
            withTimeout(10_000) { pool.messages.first { (_, m) -> m is OkMessage && m.eventId == note.id } }
        }
        pool.publish(note)
        // The URL in the pair shows which relay answered.
        val (okUrl, okMessage) = ok.await()
        assertEquals(relay.url, okUrl)
        assertTrue((okMessage as OkMessage).accepted)

        // a subscription reads it back, then EOSE
        val stored = async(start = CoroutineStart.UNDISPATCHED) {
            withTimeout(10_000) { pool.events.first { it.subscriptionId == "read-back" } }
        }
        val eose = async(start = CoroutineStart.UNDISPATCHED) {
            // StepOne carrying the same subscription id marks the end of stored events. It is
            // awaited after the stored note.
            withTimeout(10_000) { pool.messages.first { (_, m) -> m is StepOne && m.subscriptionId == "read-back" } }
        }
        // The filter asks for kind 1 from this key only, so the single match is the note published
        // above.
        pool.send(relay.url, EventBuilder.buildReq("read-back", RelayFilter(kinds = listOf(1), authors = listOf(signer.publicKeyEncoded))))
        val got = stored.await()
        eose.await()
        assertEquals(note, got.event)
        assertEquals(relay.url, got.relayUrl)
        assertTrue(got.event.isValid())

        // a note published while the subscription is open arrives live
        val live = async(start = CoroutineStart.UNDISPATCHED) {
            // The subscription already delivered the first note, so this wait also matches on
            // content.
            withTimeout(10_000) { pool.events.first { it.subscriptionId == "read-back" && it.event.content == "a second note" } }
        }
        val second = RelayRpc.signEvent(signer, 1, "a second note", emptyList())
        pool.publish(second)
        assertEquals(second.id, live.await().event.id)
        pool.closeSubscription("read-back")
        // Both published notes are now stored on the relay.
        assertEquals(2, relay.storedCount())
    }

    @Test
    fun authChallengeIsAnsweredForAnApprovedRelayAndHeldForAnother() = runBlocking {
        val keypair = SchnorrVerifier.generateKeypair()
        val signer = LocalKeySigner(keypair.privateKey, keypair.getPublicKey()!!)
        // The signer answers a challenge with a kind-22242 event that carries the relay URL and
        // challenge tags, as NIP-42 lays out.
        pool.authSigner = { url, challenge ->
            RelayRpc.createSignedEvent(signer, 22242, "", listOf(listOf("relay", url), listOf("challenge", challenge)))
        }

        // not approved: the challenge waits for the user
        pool.connect(relay.url)
        // The relay is not yet in approvedAuthRelays, so its challenge surfaces on pendingAuth
        // instead of being answered.
        val pending = withTimeout(10_000) { pool.pendingAuth.first { it != null } }!!
        assertEquals(relay.url, pending.relayUrl)

        // approved: the signed answer is accepted by the relay
        val ok = async(start = CoroutineStart.UNDISPATCHED) {
            withTimeout(10_000) { pool.messages.first { (_, m) -> m is OkMessage } }
        }
        pool.approvedAuthRelays.add(relay.url)
        // Once the URL is approved, resolve returns true and sends the signed answer. The OK
        // collector started above receives the relay's verdict.
        assertTrue(RelayPool.resolve(pool, pending))
        val answer = ok.await().second as OkMessage
        // The relay's own message becomes the failure text if the answer is rejected.
        assertTrue(answer.message, answer.accepted)
    }

    @Test
    fun eventsForAndAwaitEoseFollowOneSubscription() = runBlocking {
        pool.connect(relay.url)
        assertTrue(pool.awaitConnected(relay.url, 10_000))
        val keypair = SchnorrVerifier.generateKeypair()
        val signer = LocalKeySigner(keypair.privateKey, keypair.getPublicKey()!!)
        val note = RelayRpc.signEvent(signer, 1, "stored before the REQ", emptyList())
        val ok = async(start = CoroutineStart.UNDISPATCHED) {
            withTimeout(10_000) { pool.messages.first { (_, m) -> m is OkMessage && m.eventId == note.id } }
        }
        pool.publish(note)
        ok.await()

        // eventsFor yields only the events of "sub-eose", and first() takes the note already
        // stored before the REQ.
        val got = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { pool.eventsFor("sub-eose").first() } }
        pool.send(relay.url, EventBuilder.buildReq("sub-eose", RelayFilter(kinds = listOf(1), authors = listOf(signer.publicKeyEncoded))))
        assertEquals(note, got.await())
        // awaitEose suspends until that subscription's EOSE arrives. The timeout keeps a missing
        // EOSE from hanging the test.
        withTimeout(10_000) { pool.awaitEose("sub-eose") }
    }
}
