/*
 * Each test runs against a fresh local relay, and a system property points the splash at that
 * relay. A separate publisher RelayPool, connected during set-up, puts signed events onto the
 * relay. View models come from provider(), which records every ViewModelStore it creates so that
 * tear-down can clear them all. Tear-down then closes and deletes the object box files,
 * disconnects the publisher, cancels its scope, stops the relay and clears the property. Each test
 * polls with the class's own await until the relay or the view models reach the expected state.
 */
package app.feed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.nostr.HexCodec
import app.nostr.RelayRpc
import app.nostr2.EventBuilder
import app.nostr2.GiftWrap
import app.nostr2.RelayFilter
import app.nostr2.Rumor
import app.nostr2.SchnorrVerifier
import app.relay.RelayConfig
import app.relay.RelayPool
import app.repo.AccessLevel
import app.repo.AccountInfo
import com.cynoren.app.db.WispObjectBox
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import localrelay.LocalRelay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start's splash screen and received direct messages (jobs 1 and 9) on the relay of this
 * machine: the splash lists the relays that the relay's events recommend and loads their authors'
 * profiles; a gift-wrapped message to the account is opened with its signer into the conversations.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashAndMessagesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The relay is constructed here but only started in setUp, which runs before each test.
     */
    private val relay = LocalRelay(0)
    private val stores = ArrayList<ViewModelStore>()
    private lateinit var scope: CoroutineScope
    private lateinit var publisher: RelayPool

    @Before
    fun setUp() {
        relay.start()
        // The property is set before any test creates a view model, and tearDown clears it again.
        System.setProperty(SplashRelays.PROPERTY, relay.url)
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        publisher = RelayPool(scope)
        publisher.connect(relay.url)
        runBlocking { assertTrue(publisher.awaitConnected(relay.url, 10_000)) }
    }

    @After
    fun tearDown() {
        stores.forEach { it.clear() }
        // Any failure while closing the store or deleting its files is swallowed, so the remaining
        // tear-down steps still run.
        runCatching { WispObjectBox.store.close(); WispObjectBox.store.deleteAllFiles() }
        publisher.disconnectAll()
        scope.cancel()
        relay.stop()
        System.clearProperty(SplashRelays.PROPERTY)
    }

    /**
     * Each call creates a new ViewModelStore, so view models taken from different calls are
     * separate instances.
     */
    private fun provider() = ViewModelProvider(ViewModelStore().also { stores.add(it) }, ViewModelProvider.AndroidViewModelFactory(app))

    /**
     * This member takes precedence over the file-level await for calls inside this class: it
     * allows 15 seconds and sleeps 20 ms between tries. On timeout, check throws an
     * IllegalStateException whose message names the awaited item.
     */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun splashListsRecommendedRelaysAndLoadsTheirAuthorsProfiles() {
        val author = SchnorrVerifier.generateKeypair()
        runBlocking {
            publisher.publish(RelayRpc.signEvent(signer(author), 2, "wss://relay.example.org", emptyList()))
            publisher.publish(RelayRpc.signEvent(signer(author), 0, """{"name":"recommender"}""", emptyList()))
        }
        // The count must equal exactly 2, matching the one kind 2 event and the one kind 0 event.
        await("both events on the relay") { relay.storedCount() == 2 }

        val splash = provider()[SplashViewModel::class.java]
        // The expected list holds just the URL carried as the content of the kind 2 event.
        await("the recommended relay") { splash.relays.value == listOf("wss://relay.example.org") }
        // The profiles are keyed by hex public key. The name must match the one in the kind 0
        // event's JSON content.
        await("the author's profile") { ProfileFetcher.profiles[hex(author)]?.name == "recommender" }
    }

    @Test
    fun giftWrappedMessageIsOpenedIntoTheConversations() {
        val me = SchnorrVerifier.generateKeypair()
        val friend = SchnorrVerifier.generateKeypair()
        runCatching { WispObjectBox.store.close() }
        // commit writes the settings synchronously, so they are in place before the view models
        // below are created. The private key is stored under both privkey_<hex> and privkey.
        app.getSharedPreferences("wisp_settings", Context.MODE_PRIVATE).edit()
            .putString("relays", Json.encodeToString(ListSerializer(RelayConfig.serializer()), listOf(RelayConfig(relay.url))))
            .putString("accounts", Json.encodeToString(ListSerializer(AccountInfo.serializer()), listOf(AccountInfo(hex(me), AccessLevel.KEYPAIR))))
            .putString("privkey_${hex(me)}", HexCodec.encode(me.privateKey)).putString("privkey", HexCodec.encode(me.privateKey))
            .putString("pubkey", hex(me)).putString("active_pubkey", hex(me)).putString("signing_mode", "KEYPAIR")
            .commit()
        val p = provider()
        val account = p[Account::class.java]
        val feed = p[FeedViewModel4::class.java]
        val messages = p[SignerViewModel::class.java]
        // loadAccount is a suspending call, so runBlocking waits until it returns.
        runBlocking { feed.loadAccount(account, p[GroupDiscoverViewModel::class.java], hex(me)) }
        runBlocking { assertTrue(feed.relayPool.awaitConnected(relay.url, 10_000)) }
        // Launching in the view model's own scope ties the observation to that view model, so
        // clearing its store in tearDown ends it.
        messages.viewModelScope.launch { messages.observe(feed) }
        // The REQ with id "dms" asks for kind 1059 events tagged with the account's key; without
        // it, the wrap published below would not be requested from the relay.
        feed.relayPool.send(relay.url, EventBuilder.buildReq("dms", RelayFilter(kinds = listOf(1059), pTags = listOf(hex(me)))))

        // The rumor's timestamp is given in seconds, for example 1_700_000_000_123 ms becomes
        // 1_700_000_000.
        val now = System.currentTimeMillis() / 1000
        val rumor = Rumor(hex(friend), now, 14, "hello over gift wrap", arrayListOf(listOf("p", hex(me))))
        runBlocking { publisher.publish(GiftWrap.wrapRumor(signer(friend), rumor, hex(me))) }
        // The wrap counts as pending once it arrives, before process is called.
        await("the wrap waiting for the signer") { messages.pendingCount.value == 1 }

        // without a signer the message waits, and the badge says so
        messages.process(null, 1)
        assertTrue(messages.requests.value)

        messages.process(signer(me), 1)
        // Both hex keys are sorted before joining, so the key is the same whichever side sent the
        // message. For example, "aa…" and "bb…" give "aa…,bb…".
        val key = listOf(hex(me), hex(friend)).sorted().joinToString(",")
        await("the opened message") { messages.connection?.conversations?.value?.get(key)?.isNotEmpty() == true }
        val message = messages.connection!!.conversations.value.getValue(key).single()
        assertEquals("hello over gift wrap", message.content)
        assertEquals(hex(friend), message.pubkey)
        // Once the signer has processed the wrap, the pending count drops back to 0 and requests
        // becomes false.
        assertEquals(0, messages.pendingCount.value)
        assertTrue(!messages.requests.value)
    }
}
