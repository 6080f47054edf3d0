/*
 * Drives the composer view model (the Analytics class, obtained through a ViewModelProvider)
 * through mention detection, shifting mention offsets as text is typed before them, keeping the
 * draft across a fresh instance, and submitting it as a reply. A LocalRelay on a free port
 * receives the reply. Before submit, a REQ under the id "mine" asks for this signer's kind-1
 * notes, so the published reply comes back through pool.events and its content and tags can be
 * checked.
 */
package app.feed

import android.app.Application
import android.os.Looper
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.nostr.RelayRpc
import app.nostr2.EventBuilder
import app.nostr2.LocalKeySigner
import app.nostr2.RelayFilter
import app.nostr2.SchnorrVerifier
import app.relay.RelayPool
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 5: the composer's draft with a mention, kept across a restart, published as a reply. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Port 0 lets the system pick a free port; relay.url carries the chosen one.
     */
    private val relay = LocalRelay(0).also { it.start() }
    /**
     * A SupervisorJob keeps one failing child from cancelling the pool's other connections; the
     * scope is cancelled in tearDown.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val pool = RelayPool(scope)
    private val stores = ArrayList<ViewModelStore>()

    /**
     * Each call uses a new ViewModelStore, so a second call gives a fresh view model rather than
     * the cached one; the stores are kept so tearDown can clear them.
     */
    private fun composer() = ViewModelProvider(ViewModelStore().also { stores.add(it) }, ViewModelProvider.AndroidViewModelFactory(app))[Analytics::class.java]

    @After
    fun tearDown() {
        stores.forEach { it.clear() }
        pool.disconnectAll()
        scope.cancel()
        relay.stop()
    }

    @Test
    fun aDraftWithAMentionIsKeptAndPublishedAsAReply() = runBlocking {
        val me = SchnorrVerifier.generateKeypair().let { LocalKeySigner(it.privateKey, it.getPublicKey()!!) }
        val author = SchnorrVerifier.generateKeypair().let { LocalKeySigner(it.privateKey, it.getPublicKey()!!) }
        val bob = "b".repeat(64)
        val root = "a".repeat(64)
        // The parent already carries a root e tag and a p tag for bob, which the reply's tags are
        // expected to carry on.
        val parent = RelayRpc.signEvent(author, 1, "a reply in a thread", listOf(listOf("e", root, "", "root"), listOf("p", bob)))

        val composer = composer()
        // The cursor sits at 6, just after "@bo", so the word after the @ is the mention query.
        composer.onTextChanged(TextFieldValue("hi @bo", TextRange(6)))
        assertEquals("bo", composer.mentionQuery.value)
        // the suggestion picked (the mention screen's part), then text typed before it moves it
        composer.mentions.value = listOf(Mention(3, 6, bob))
        // Typing "oh, " (4 characters) before the mention moves its range from 3..6 to 7..10; the
        // cursor at 3 is not after an @ word, so the query clears.
        composer.onTextChanged(TextFieldValue("oh, hi @bo", TextRange(3)))
        assertEquals(listOf(Mention(7, 10, bob)), composer.mentions.value)
        assertEquals(null, composer.mentionQuery.value)
        // the draft text is back after a restart
        assertEquals("oh, hi @bo", composer().also { it.reload() }.inputState.value.text)

        pool.connect(relay.url)
        // UNDISPATCHED starts collecting at once on this thread, before the REQ and submit are
        // sent, so the relay's answer cannot go out before the collector is waiting.
        val published = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { pool.events.first { it.subscriptionId == "mine" } } }
        pool.send(relay.url, EventBuilder.buildReq("mine", RelayFilter(kinds = listOf(1), authors = listOf(me.publicKeyEncoded))))
        composer.submit(pool, parent, me)
        // Up to 1000 rounds of 10 ms (about 10 s) turn the main looper while publishing is in
        // progress; the timeout on the collector, not this loop, fails a reply that never comes.
        for (i in 0 until 1000) if (composer.isPublishing.value) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(10) }
        val reply = published.await().event
        assertEquals("oh, hi @bo", reply.content)
        // Expected order: the parent's root e tag, the parent as "reply", the parent's author,
        // then bob.
        assertEquals(
            listOf(listOf("e", root, "", "root"), listOf("e", parent.id, "", "reply"), listOf("p", author.publicKeyEncoded), listOf("p", bob)),
            reply.tags,
        )
        // published: the draft is gone, here and after a restart
        assertEquals("", composer.inputState.value.text)
        assertEquals("", composer().also { it.reload() }.inputState.value.text)
    }
}
