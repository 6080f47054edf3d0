/*
 * Publishes relay-group events signed by one key to a LocalRelay through GroupDiscoverViewModel's
 * pool, then asks fetchGroupPreview for the group "room". A second kind-39000 event with the d tag
 * "other" shows the metadata is picked by d tag, not just by kind.
 */
package app.feed

import android.app.Application
import app.nostr.RelayRpc
import app.nostr2.LocalKeySigner
import app.nostr2.SchnorrVerifier
import kotlinx.coroutines.runBlocking
import localrelay.LocalRelay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 10: a relay group's preview, its metadata (kind 39000) and members (kind 39002) asked of the group's relay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupPreviewTest {
    private val relay = LocalRelay(0).also { it.start() }
    private val vm = GroupDiscoverViewModel()

    @After
    fun tearDown() {
        vm.relayPool.disconnectAll()
        relay.stop()
    }

    @Test
    fun theGroupsMetadataAndMembersComeFromItsRelay() = runBlocking {
        val relayKey = SchnorrVerifier.generateKeypair().let { LocalKeySigner(it.privateKey, it.getPublicKey()!!) }
        val members = listOf("a".repeat(64), "b".repeat(64))
        vm.relayPool.connect(relay.url)
        // Connecting is asynchronous; publishing before the socket is open could fail, so the test
        // waits up to 10 s.
        assertTrue(vm.relayPool.awaitConnected(relay.url, 10_000))
        val other = RelayRpc.signEvent(relayKey, 39000, "", listOf(listOf("d", "other"), listOf("name", "Other room")))
        // The "closed" tag has no value; its presence alone sets isClosed.
        val meta = RelayRpc.signEvent(relayKey, 39000, "", listOf(listOf("d", "room"), listOf("name", "The room"), listOf("about", "talk"), listOf("closed")))
        val list = RelayRpc.signEvent(relayKey, 39002, "", listOf(listOf("d", "room")) + members.map { listOf("p", it) })
        listOf(other, meta, list).forEach { vm.relayPool.publish(it) }
        // This wait has no deadline: it spins until all three events are stored.
        while (relay.storedCount() < 3) Thread.sleep(10)

        val preview = vm.fetchGroupPreview(relay.url, "room")
        assertEquals("room", preview.metadata?.groupId)
        assertEquals("The room", preview.metadata?.name)
        assertEquals("talk", preview.metadata?.about)
        assertTrue(preview.metadata!!.isClosed)
        // Members come back in the order of the p tags.
        assertEquals(members, preview.members)
    }
}
