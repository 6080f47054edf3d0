/*
 * Runs FeedViewModel4 and the view models beside it, made by a ViewModelProvider with the
 * application factory, against a LocalRelay that the "relays" setting names, with one keypair
 * account saved as active. signedIn attaches a local signer, loads the account and waits for
 * InitLoadingState.Done. Each test then acts through the view model and checks what the relay
 * stores, what the view model's flows show, or what a fresh view model reads after the local event
 * store has been deleted. setUp closes any store still open from an earlier test before writing
 * preferences; tearDown clears the view models before deleting the store files and stops the relay
 * last.
 */
package app.feed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.nostr.HexCodec
import app.nostr.RelayRpc
import app.nostr.StepOne
import app.nostr2.EventBuilder
import app.nostr2.LocalKeySigner
import app.nostr2.RelayFilter
import app.nostr2.SchnorrVerifier
import app.relay.RelayConfig
import app.repo.AccessLevel
import app.repo.AccountInfo
import app.repo.EventSubscription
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Jobs 4, 6 and 14 through the app's main view model, made as the navigation graph makes it, on
 * the relay of this machine that the "relays" setting names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Port 0 lets the system pick a free port; the relay is started in setUp.
     */
    private val relay = LocalRelay(0)
    private val stores = ArrayList<ViewModelStore>()
    /**
     * Each test instance gets a new keypair, so no test sees another's account on the relay.
     */
    private val me = SchnorrVerifier.generateKeypair()
    private val meHex = hex(me)

    @Before
    fun setUp() {
        relay.start()
        // Closes any store left open so the next view model opens its own; runCatching ignores the
        // case where no store can be closed.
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
        dropEventStore()
        relay.stop()
    }

    /** The store is closed and emptied, so what a new view model holds came from the relay. */
    private fun dropEventStore() {
        // If close throws, deleteAllFiles is skipped, since both calls share one runCatching.
        runCatching { WispObjectBox.store.close(); WispObjectBox.store.deleteAllFiles() }
    }

    /**
     * The signed-in account's view models as SetupNavGraph gets them (viewModel(), a factory of
     * this test's application), its account loaded until the feed's first page.
     */
    private fun signedIn(): Pair<FeedViewModel4, NotifSettings> {
        val store = ViewModelStore().also { stores.add(it) }
        val provider = ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory(app))
        val account = provider[Account::class.java]
        val vm = provider[FeedViewModel4::class.java]
        vm.attachSigner(account.account.getKeypair()!!.let { LocalKeySigner(it.privateKey, it.getPublicKey()!!) }, false)
        // loadAccount suspends; runBlocking holds the test thread until it returns, and the wait
        // on the next line covers the loading it starts.
        runBlocking { vm.loadAccount(account, provider[GroupDiscoverViewModel::class.java], account.activePubkey.value) }
        await("the account's lists and first feed page") { vm.initLoadingState.value == InitLoadingState.Done }
        return vm to provider[NotifSettings::class.java]
    }

    @Test
    fun bookmarksAndBookmarkSetsAreReadBackByAFreshViewModel() {
        val (vm, _) = signedIn()
        val note = "e".repeat(64)
        vm.toggleBookmark(note)
        vm.createBookmarkSet("Reading")
        // Both the set and the bookmark must be in place before the set is edited.
        await("the set") { vm.bookmarkSets.sets.value.size == 1 && vm.bookmarks.ids.value == setOf(note) }
        // a replaceable event counts by its second: the edit is made in the next one
        Thread.sleep(1000 - System.currentTimeMillis() % 1000 + 50)
        vm.addToBookmarkSet(vm.bookmarkSets.sets.value.single().dTag, note)
        await("the edited set") { vm.bookmarkSets.sets.value.single().eventIds == setOf(note) }

        // Clears the first view models and drops the local store, so the fresh view model can get
        // the bookmarks and the set only from the relay.
        stores.removeAt(0).clear()
        dropEventStore()
        val (fresh, _) = signedIn()
        assertEquals(setOf(note), fresh.bookmarks.ids.value)
        val set = fresh.bookmarkSets.sets.value.single()
        assertEquals("Reading", set.name)
        assertEquals(setOf(note), set.eventIds)
    }

    @Test
    fun aFollowReachesTheContactsAndFillsTheHomeFeed() {
        val friend = SchnorrVerifier.generateKeypair()
        val (vm, _) = signedIn()
        val note = runBlocking { RelayRpc.signEvent(signer(friend), 1, "hello from a friend", emptyList()) }
        // The note is published before any follow, so the feed started next has nothing to show
        // from it.
        vm.relayPool.publish(note)
        await("the friend's note on the relay") { relay.storedCount() == 1 }
        // observeContacts runs in viewModelScope until the store is cleared; it lets a follow
        // change what the feed asks for.
        vm.viewModelScope.launch { vm.observeContacts() }
        runBlocking { vm.startFeed(NavController(app)) }
        assertTrue(vm.eventRepository.filteredFeedFlow.value.isEmpty())

        // Following the friend alone brings the note into the feed; nothing is published again.
        vm.toggleFollow(hex(friend))
        await("the friend's note in the feed") { vm.eventRepository.filteredFeedFlow.value.map { it.id } == listOf(note.id) }
        assertTrue(vm.contactRepo.isFollowing(hex(friend)))
    }

    @Test
    fun theMuteListKeepsMutedWordsAndTagsOutOfTheFeedAndAMuteKeepsThem() {
        val friend = signer(SchnorrVerifier.generateKeypair())
        val (vm, _) = signedIn()
        val now = System.currentTimeMillis() / 1000
        fun sign(s: LocalKeySigner, kind: Int, content: String, tags: List<List<String>>, at: Long) =
            runBlocking { s.createSignedEvent(kind, content, tags, at)!! }
        // the mute list arrives on the open "lists" request
        vm.relayPool.publish(sign(signer(me), 10000, "", listOf(listOf("word", " Spoiler "), listOf("t", "politics")), now - 5))
        // The " Spoiler " word tag is read back trimmed and lowercased.
        await("the mute list") { vm.muteRepo.mutedWords.value == setOf("spoiler") }

        // The word matches "SPOILER" regardless of case, and the "Politics" tag matches the muted
        // "politics".
        val muted = listOf(sign(friend, 1, "a SPOILER ahead", emptyList(), now), sign(friend, 1, "vote", listOf(listOf("t", "Politics")), now))
        // One second older than the muted notes, so it arrives after them and its presence shows
        // they were already handled.
        val plain = sign(friend, 1, "a plain note", emptyList(), now - 1)
        (muted + plain).forEach { vm.relayPool.publish(it) }
        // Four events: the mute list and the three notes.
        await("the notes on the relay") { relay.storedCount() == 4 }
        vm.viewModelScope.launch { vm.observeContacts() }
        runBlocking { vm.startFeed(NavController(app)) }
        vm.toggleFollow(friend.publicKeyEncoded)
        // the relay sends the newest first: the muted notes came before the plain one
        await("the plain note in the feed") { plain.id in vm.eventRepository.filteredFeedFlow.value.map { it.id } }
        assertEquals(listOf(plain.id), vm.eventRepository.filteredFeedFlow.value.map { it.id })

        // muting the author publishes the list again with its words and tags kept
        vm.ignoreUser(friend.publicKeyEncoded)
        await("the muted author") { vm.muteRepo.isBlocked(friend.publicKeyEncoded) }
        // The list published for the mute still carries the word and the hashtag it had before.
        assertEquals(setOf("spoiler"), vm.muteRepo.mutedWords.value)
        assertEquals(setOf("politics"), vm.muteRepo.mutedHashtags.value)
    }

    @Test
    fun theAccountsNotesGoOnlyToItsWriteRelays() {
        val readOnly = LocalRelay(0).also { it.start() }
        try {
            // The second relay is marked read-only through read = true, write = false.
            val relays = listOf(RelayConfig(relay.url), RelayConfig(readOnly.url, read = true, write = false))
            app.getSharedPreferences("wisp_settings", Context.MODE_PRIVATE).edit()
                .putString("relays", Json.encodeToString(ListSerializer(RelayConfig.serializer()), relays)).commit()
            val vm = ViewModelProvider(ViewModelStore().also { stores.add(it) }, ViewModelProvider.AndroidViewModelFactory(app))[FeedViewModel4::class.java]
            runBlocking { vm.initRelays() }
            // Both relays are connected, the read-only one included; only publishing is limited to
            // write relays.
            assertEquals(setOf(relay.url, readOnly.url), vm.relayPool.connections.keys)

            // A publishing session over the view model's pool, outside the view model, for the
            // active pubkey.
            val session = EventSubscription(meHex, vm.relayPool)
            val note = runBlocking { RelayRpc.signEvent(signer(me), 1, "to the write relays", emptyList()) }
            session.publish(note)
            await("the relay's answer") { session.publications.value[note.id]?.inFlight == false }
            // Only the write relay appears in the note's per-relay results.
            assertEquals(setOf(relay.url), session.publications.value[note.id]!!.relays.keys)
            assertEquals(0, readOnly.storedCount())
            session.close()
        } finally {
            // The second relay is stopped even when an assertion fails.
            readOnly.stop()
        }
    }

    @Test
    fun switchingAccountsStartsTheListsOverForTheNewOne() {
        val other = SchnorrVerifier.generateKeypair()
        // A second keypair account, saved with its key, that the test switches to.
        app.getSharedPreferences("wisp_settings", Context.MODE_PRIVATE).edit()
            .putString("accounts", Json.encodeToString(ListSerializer(AccountInfo.serializer()),
                listOf(AccountInfo(meHex, AccessLevel.KEYPAIR), AccountInfo(hex(other), AccessLevel.KEYPAIR))))
            .putString("privkey_${hex(other)}", HexCodec.encode(other.privateKey)).commit()
        val (vm, _) = signedIn()
        vm.toggleBookmark("a".repeat(64))
        await("A's bookmark") { vm.bookmarks.ids.value.isNotEmpty() }

        // Same store as signedIn's, so the provider returns the Account that signedIn loaded, not
        // a new one.
        val account = ViewModelProvider(stores.last(), ViewModelProvider.AndroidViewModelFactory(app))[Account::class.java]
        account.switchAccount(hex(other))
        vm.attachSigner(signer(other), true)
        runBlocking { vm.loadAccount(account, GroupDiscoverViewModel(), account.activePubkey.value) }
        // A's bookmarks are gone as soon as loadAccount returns, before B's lists arrive.
        assertTrue(vm.bookmarks.ids.value.isEmpty())
        await("B's lists") { vm.initLoadingState.value == InitLoadingState.Done }
        vm.toggleBookmark("b".repeat(64))
        await("B's bookmark") { vm.bookmarks.ids.value.isNotEmpty() }
        assertEquals(setOf("b".repeat(64)), vm.bookmarks.ids.value)
        // Two events on the relay: one bookmark list for A and one for B.
        await("both lists on the relay") { relay.storedCount() == 2 }
    }

    @Test
    fun aReactionToTheAccountIsOneUnreadNotification() {
        val other = signer(SchnorrVerifier.generateKeypair())
        val (vm, notifications) = signedIn()
        // notifications.observe collects from vm in viewModelScope until the store is cleared.
        vm.viewModelScope.launch { notifications.observe(vm) }
        var ends = 0
        // Counts StepOne messages for "notif", one per request the relay answers, so the test
        // knows when the second answer is over.
        vm.viewModelScope.launch { vm.relayPool.messages.collect { (_, m) -> if (m is StepOne && m.subscriptionId == "notif") ends++ } }
        // the start's notification subscription (StartupCoroutine's "notif")
        val request = EventBuilder.buildReq("notif", RelayFilter(kinds = listOf(1, 6, 7, 9735), pTags = listOf(meHex)))
        // Sent by hand with the same id and filter that the start sends.
        vm.relayPool.send(request)
        val reaction = runBlocking { RelayRpc.signEvent(other, 7, "+", listOf(listOf("e", "e".repeat(64)), listOf("p", meHex))) }
        vm.relayPool.publish(reaction)
        await("the notification") { notifications.unreadCount.value == 1 }
        assertEquals(listOf(reaction.id), notifications.notifications.value.map { it.id })

        // the same reaction sent again is no new notification; refresh marks it read
        vm.relayPool.send(request)
        // ends 2 means the relay finished its second answer; idling the main looper lets any
        // delivery it caused run before the count is checked.
        await("the reaction again") { ends == 2 }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, notifications.unreadCount.value)
        // refresh marks the notification read, so the unread count drops to 0 while the list keeps
        // it.
        notifications.refresh()
        assertEquals(0, notifications.unreadCount.value)
        assertEquals(listOf(reaction.id), notifications.filtered.value.map { it.id })
    }
}
