/*
 * Publishes through EventPublisher at difficulty 8 over an EventSubscription whose pool is
 * connected to one running relay and one stopped relay. A signer that is not the session's account
 * is refused; the accepted note is mined, signed and sent, and each relay's answer is recorded in
 * session.publications. A retry then sends the note again and raises the attempt count. The local
 * await helper polls until its reader returns non-null, returning that value or failing after 10
 * s.
 */
package app.feed

import android.app.Application
import app.nostr.ProofOfWork
import app.nostr2.LocalKeySigner
import app.nostr2.SchnorrVerifier
import app.relay.RelayPool
import app.repo.EventSubscription
import app.repo.RelayPublicationStatus.ACCEPTED
import app.repo.RelayPublicationStatus.REJECTED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import localrelay.LocalRelay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jobs 5 and 15: a note mined to the proof-of-work difficulty, published through the account's
 * publishing session to its write relays, each relay's answer tracked, and retried where it failed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MinedPublishTest {
    private val relay = LocalRelay(0).also { it.start() }
    /**
     * Started then stopped at once, so its url names a port with nothing listening and publishing
     * there is rejected.
     */
    private val down = LocalRelay(0).also { it.start(); it.stop() }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val pool = RelayPool(scope)

    @After
    fun tearDown() {
        pool.disconnectAll()
        scope.cancel()
        relay.stop()
    }

    private fun <T> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        // A non-null read returns at once; a null one sleeps 10 ms and polls again.
        while (System.currentTimeMillis() < end) read()?.let { return it } ?: Thread.sleep(10)
        throw AssertionError("timed out")
    }

    @Test
    fun aMinedNoteIsTrackedPerRelayAndRetried() = runBlocking {
        val me = SchnorrVerifier.generateKeypair().let { LocalKeySigner(it.privateKey, it.getPublicKey()!!) }
        val other = SchnorrVerifier.generateKeypair().let { LocalKeySigner(it.privateKey, it.getPublicKey()!!) }
        pool.connect(relay.url)
        assertTrue(pool.awaitConnected(relay.url, 10_000))
        pool.connect(down.url)
        val session = EventSubscription(me.publicKeyEncoded, pool)
        val publisher = EventPublisher({ 1 }, { session })

        // The signer is not the session's account, so publish returns false and the callback is
        // not needed.
        assertFalse(publisher.publish(other, "not this account's", emptyList(), 8) {})
        var done = false
        assertTrue(publisher.publish(me, "a mined note", listOf(listOf("t", "wisp")), 8) { done = true })
        val event = await { (publisher.state.value as? PublishResult.Success)?.event }
        // Difficulty 8 means at least 8 leading zero bits in the event id.
        assertTrue(ProofOfWork.leadingZeroBits(event.id) >= 8)
        assertEquals(listOf("t", "wisp"), event.tags[0])
        // The nonce tag follows the given tags; its third element is the target 8, while the
        // counter in the second is not checked.
        assertEquals(listOf("nonce", "8"), event.tags[1].let { listOf(it[0], it[2]) })
        assertTrue(event.isValid())
        // takeIf turns false into null, so await keeps polling until the callback has run.
        await { done.takeIf { it } }

        val answered = await { session.publications.value[event.id]?.takeIf { !it.inFlight } }
        assertEquals(ACCEPTED, answered.relays[relay.url]!!.status)
        assertEquals(REJECTED, answered.relays[down.url]!!.status)
        // Only the running relay stored the note.
        assertEquals(1, relay.storedCount())

        // a retry goes only to the relay that did not accept it
        session.retry(event)
        val retried = await { session.publications.value[event.id]?.takeIf { it.attempt == 2 && !it.inFlight } }
        assertEquals(ACCEPTED, retried.relays[relay.url]!!.status)
        // The stopped relay is still rejected after the retry, and the accepted result for the
        // running relay is kept.
        assertEquals(REJECTED, retried.relays[down.url]!!.status)
        session.close()
    }
}
