/*
 * Each test starts a local relay and writes settings naming that relay and a single keypair
 * account. signedIn then builds Account and FeedViewModel4 in a new recorded store, attaches a
 * LocalKeySigner made from the stored key pair, loads the account and waits for
 * InitLoadingState.Done. The test goes on to drive the startup coordinator, wait for the
 * connection and the end of the stored "dms" events, and publish a stranger's profile. Finally it
 * requests that profile through the event repository and reads it from the profile repository.
 */
package app.feed

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.nostr.HexCodec
import app.nostr.RelayRpc
import app.nostr2.LocalKeySigner
import app.nostr2.SchnorrVerifier
import app.relay.RelayConfig
import app.repo.AccessLevel
import app.repo.AccountInfo
import com.cynoren.app.db.WispObjectBox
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
import org.robolectric.annotation.Config

/**
 * The signed-in session's start (StartupCoordinator2 and its StartupCoroutine tasks) through the
 * main view model, on the relay of this machine that the "relays" setting names: the relays
 * connect again (the task DispatchAction 4 launches), the account's DMs are subscribed, and a
 * profile the repository lacks is looked up from the relays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartupSessionTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val relay = LocalRelay(0)
    private val stores = ArrayList<ViewModelStore>()
    /**
     * JUnit builds a new instance for each test, so each test gets a new key pair.
     */
    private val me = SchnorrVerifier.generateKeypair()
    private val meHex = hex(me)

    @Before
    fun setUp() {
        relay.start()
        runCatching { WispObjectBox.store.close() }
        app.getSharedPreferences("wisp_settings", Context.MODE_PRIVATE).edit()
            .putString("relays", Json.encodeToString(ListSerializer(RelayConfig.serializer()), listOf(RelayConfig(relay.url))))
            .putString("accounts", Json.encodeToString(ListSerializer(AccountInfo.serializer()), listOf(AccountInfo(meHex, AccessLevel.KEYPAIR))))
            .putString("privkey_$meHex", HexCodec.encode(me.privateKey)).putString("privkey", HexCodec.encode(me.privateKey))
            .putString("pubkey", meHex).putString("active_pubkey", meHex).putString("signing_mode", "KEYPAIR")
            .commit()
    }

    @After
    fun tearDown() {
        stores.forEach { it.clear() }
        // Failures here are swallowed, so the relay is still stopped.
        runCatching { WispObjectBox.store.close(); WispObjectBox.store.deleteAllFiles() }
        relay.stop()
    }

    private fun signedIn(): FeedViewModel4 {
        val store = ViewModelStore().also { stores.add(it) }
        val provider = ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory(app))
        val account = provider[Account::class.java]
        val vm = provider[FeedViewModel4::class.java]
        // The signer is attached before loadAccount is called, and it is built from the key pair
        // that setUp stored.
        vm.attachSigner(account.account.getKeypair()!!.let { LocalKeySigner(it.privateKey, it.getPublicKey()!!) }, false)
        runBlocking { vm.loadAccount(account, provider[GroupDiscoverViewModel::class.java], account.activePubkey.value) }
        // This is the file-level await, which allows 10 seconds and sleeps 10 ms between tries.
        await("the account's lists") { vm.initLoadingState.value == InitLoadingState.Done }
        return vm
    }

    @Test
    fun theSessionReconnectsSubscribesDmsAndLooksUpMissingProfiles() {
        val vm = signedIn()
        val coordinator = vm.startupCoordinator
        // DispatchAction 4: the relays are connected again and the feed is subscribed again.
        coordinator.scope.launch(block = StartupCoroutine(coordinator, null, 15))
        // The list must equal exactly the local relay's URL.
        await("the relay connected") { vm.relayPool.connectedRelays.value == listOf(relay.url) }
        coordinator.loadAccount(meHex)
        // Each poll blocks for at most 50 ms on awaitEose("dms"). A null result means the end has
        // not arrived yet, so await idles the main looper and tries again.
        await("the DM subscription's end of stored events") { runBlocking { kotlinx.coroutines.withTimeoutOrNull(50) { vm.relayPool.awaitEose("dms") } } != null }

        val stranger = SchnorrVerifier.generateKeypair()
        // signEvent is a suspending call, so runBlocking waits for the signed event.
        val profile = runBlocking {
            RelayRpc.signEvent(LocalKeySigner(stranger.privateKey, stranger.getPublicKey()!!), 0, "{\"name\":\"stranger\"}", emptyList())
        }
        vm.relayPool.publish(profile)
        // The test waits for at least one stored event rather than exactly one, because the relay
        // may also hold other events from the session.
        await("the profile on the relay") { relay.storedCount() >= 1 }
        // Checking the fetcher's type before the request makes a wrong fetcher fail here, instead
        // of appearing as a timeout in the await below.
        assertTrue(vm.eventRepository.eventFetcher is LookupStore)
        vm.eventRepository.requestProfile(hex(stranger))
        await("the looked-up profile") { vm.profileRepo.get(hex(stranger)) != null }
        // The expected preferredName is the name field of the published kind 0 content.
        assertEquals("stranger", vm.profileRepo.get(hex(stranger))!!.preferredName)
    }
}
