/*
 * Runs the onboarding topics step's finish, ActionTask kind 9, on a FeedViewModel4 connected to a
 * LocalRelay, and checks the interest set it publishes. A collector on an IO scope parses events
 * from the "sets" subscription with EventTags2.parseArticle into a synchronized list, and a REQ
 * for the signer's kind-30015 events opens that subscription before the task runs. The test turns
 * the main looper until a set with both hashtags shows up.
 */
package app.feed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.nostr.EventTags2
import app.nostr2.EventBuilder
import app.nostr2.EventTag
import app.nostr2.LocalKeySigner
import app.nostr2.RelayFilter
import app.nostr2.SchnorrVerifier
import app.relay.RelayConfig
import com.cynoren.app.db.WispObjectBox
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import localrelay.LocalRelay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 3: the topics picked during onboarding are published as the account's interest set (kind
 * 30015, "interests"), as the topics step's finish (ActionTask kind 9) does, and read back by the
 * interest-set parser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingTopicsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val relay = LocalRelay(0).also { it.start() }
    private val store = ViewModelStore()
    /**
     * A separate IO scope for the collector, cancelled first in tearDown so it stops before the
     * relay does.
     */
    private val collector = CoroutineScope(Dispatchers.IO)

    @After
    fun tearDown() {
        collector.cancel()
        store.clear()
        // Deletes the local store files, so they are not carried into later tests.
        runCatching { WispObjectBox.store.close(); WispObjectBox.store.deleteAllFiles() }
        relay.stop()
    }

    @Test
    fun thePickedTopicsBecomeTheAccountsInterestSet() {
        app.getSharedPreferences("wisp_settings", Context.MODE_PRIVATE).edit()
            .putString("relays", Json.encodeToString(ListSerializer(RelayConfig.serializer()), listOf(RelayConfig(relay.url)))).commit()
        val me = SchnorrVerifier.generateKeypair().let { LocalKeySigner(it.privateKey, it.getPublicKey()!!) }
        val vm = ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory(app))[FeedViewModel4::class.java]
        vm.attachSigner(me, false)
        runBlocking { vm.initRelays() }
        assertTrue(runBlocking { vm.relayPool.awaitConnected(relay.url, 10_000) })
        val sets = ArrayList<EventTag>()
        // The list is guarded because the collector adds on an IO thread while the test thread
        // reads it.
        collector.launch { vm.relayPool.eventsFor("sets").collect { e -> EventTags2.parseArticle(e)?.let { synchronized(sets) { sets.add(it) } } } }
        // The pause gives the collector time to start before the REQ goes out.
        Thread.sleep(100)
        vm.relayPool.send(relay.url, EventBuilder.buildReq("sets", RelayFilter(kinds = listOf(30015), authors = listOf(me.publicKeyEncoded))))

        // The topics are given as typed, with "Music" capitalized.
        ActionTask(vm, 9, arrayListOf("Music", "art")).invoke()
        val end = System.currentTimeMillis() + 10_000
        // Waits up to 10 s, idling the main looper each round, since the task's work may resume
        // there.
        while (synchronized(sets) { sets.none { it.hashtags.size == 2 } } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val set = synchronized(sets) { sets.last() }
        assertEquals("interests", set.dTag)
        assertEquals("Interests", set.name)
        // "Music" comes back lowercased.
        assertEquals(setOf("music", "art"), set.hashtags)
    }
}
