/*
 * Publishes four signed events to a local relay, then checks that ProfileViewModel loads exactly
 * the author's kind 1 and kind 1111 events into its posts. A single RelayPool is shared: the test
 * publishes through it first and then hands the same pool to the view model as its relay
 * connection. Before loading, the test waits until the relay has stored all four events. It then
 * polls notesLoading while idling the main looper, so any work posted to the main thread can
 * finish.
 */
package app.feed

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.nostr.RelayRpc
import app.nostr2.LocalKeySigner
import app.nostr2.SchnorrVerifier
import app.relay.RelayPool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import localrelay.LocalRelay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 6: a profile's notes (kinds 1 and 1111) loaded from a relay into the profile screen's list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileNotesTest {
    /**
     * The relay is started as soon as the test instance is built, and the test reaches it only
     * through relay.url.
     */
    private val relay = LocalRelay(0).also { it.start() }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val pool = RelayPool(scope)
    private val store = ViewModelStore()

    @After
    fun tearDown() {
        // The store is cleared first, which clears the view model. The pool it was using is
        // disconnected after that, then the scope is cancelled, and the relay is stopped last.
        store.clear()
        pool.disconnectAll()
        scope.cancel()
        relay.stop()
    }

    @Test
    fun theProfilesNotesAndCommentsAreLoaded() = runBlocking {
        val author = SchnorrVerifier.generateKeypair().let { LocalKeySigner(it.privateKey, it.getPublicKey()!!) }
        val other = SchnorrVerifier.generateKeypair().let { LocalKeySigner(it.privateKey, it.getPublicKey()!!) }
        pool.connect(relay.url)
        assertTrue(pool.awaitConnected(relay.url, 10_000))
        val notes = listOf(RelayRpc.signEvent(author, 1, "a note", emptyList()), RelayRpc.signEvent(author, 1111, "a comment", emptyList()))
        (notes + RelayRpc.signEvent(author, 7, "+", emptyList()) + RelayRpc.signEvent(other, 1, "someone else", emptyList())).forEach { pool.publish(it) }
        // Without this wait, the load could run before the relay holds all four events. This loop
        // has no deadline.
        while (relay.storedCount() < 4) Thread.sleep(10)

        val vm = ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory(ApplicationProvider.getApplicationContext<Application>()))[ProfileViewModel::class.java]
        vm.relayConnection = pool
        vm.userPubkey = author.publicKeyEncoded
        vm.loadProfileFeed(relay.url, false)
        // The ten-second deadline ends the loop if notesLoading never turns false, so the
        // assertions fail rather than the test hanging.
        val end = System.currentTimeMillis() + 10_000
        while (vm.notesLoading.value && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The set comparison ignores duplicates. The size check that follows catches a note that
        // was loaded twice, for example three posts holding only two distinct ids.
        assertEquals(notes.map { it.id }.toSet(), vm.posts.value.map { it.id }.toSet())
        assertEquals(2, vm.posts.value.size)
    }
}
