/*
 * Checks that direct messages, group rooms and group messages written through DmPersistence and
 * GroupPersistence are read back unchanged by new instances after WispObjectBox's store has been
 * closed and initialised again. Each test opens the store in open() and deletes its files in
 * close(). reopen() stands in for a restart in the middle of a test. The direct-message test
 * covers save results for new and repeated gift wraps, message order, lookups per owner, grouping
 * into conversations, and deletion. The group test covers room fields, duplicate event ids,
 * reading the newest messages, and room deletion.
 */
package com.cynoren.app.db

import android.app.Application
import app.nostr2.DmMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Direct messages and group rooms kept in the store and read back after it is reopened. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DmPersistenceTest {
    /**
     * Three distinct 64-character keys: owner is the account, and peer and other are the two
     * correspondents.
     */
    private val owner = "a".repeat(64)
    private val peer = "b".repeat(64)
    private val other = "c".repeat(64)

    @Before
    fun open() {
        // A store left open by an earlier test (another application's files folder) is closed,
        // so this test starts on an empty store.
        runCatching { WispObjectBox.store.close() }
        WispObjectBox.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        WispObjectBox.store.close()
        // deleteAllFiles runs only after close, so no store file stays in use and the next test
        // starts empty.
        WispObjectBox.store.deleteAllFiles()
    }

    /**
     * Closing and initialising again produces a new store over the same files, so later reads must
     * come from what was stored, not from the instance that wrote it.
     */
    private fun reopen() {
        WispObjectBox.store.close()
        WispObjectBox.init(RuntimeEnvironment.getApplication())
    }

    /**
     * The id is built from the gift wrap and the time: message("w1", …, 1_700_000_010) gets
     * "w1:1700000010", and a null gift wrap gets "own:…".
     */
    private fun message(giftWrap: String?, sender: String, content: String, at: Long, participants: List<String>) =
        DmMessage(id = "${giftWrap ?: "own"}:$at", pubkey = sender, content = content, createdAt = at, giftWrapId = giftWrap,
            relayUrls = setOf("ws://127.0.0.1:7777"), participants = participants)

    @Test
    fun messagesSurviveReopenAndKeepTheirFields() {
        // A conversation key is the sorted pubkeys joined by commas, so it is the same whichever
        // side is listed first: "aaa…a,bbb…b".
        val withPeer = listOf(owner, peer).sorted().joinToString(",")
        val withOther = listOf(owner, other).sorted().joinToString(",")
        val persistence = DmPersistence()
        val hello = message("w1", owner, "hello", 1_700_000_010, listOf(owner, peer))
        // Accented letters, an emoji surrogate pair, the reply and rumor ids, the emoji map and
        // the reactions must all survive the round trip.
        val reply = message("w2", peer, "fine, and you? \u00e9\u00e8 \uD83D\uDE00", 1_700_000_020, listOf(owner, peer))
            .copy(rumorId = "r2", replyToId = "r1", emojiMap = mapOf("wave" to "https://127.0.0.1/wave.png"),
                reactions = mapOf("+" to listOf(owner)))
        // A message sent from this device before its gift wrap came back has no gift wrap id.
        val unwrapped = message(null, owner, "sent", 1_700_000_030, listOf(owner, peer))
        // saveMessages returns how many rows it added: all 3 here, because each message is new.
        assertEquals(3, persistence.saveMessages(owner, withPeer, listOf(hello, reply, unwrapped)))
        assertTrue(persistence.saveMessage(owner, withOther, message("w3", other, "other chat", 1_700_000_000, listOf(owner, other))))
        // The same gift wrap again replaces the row instead of adding one.
        val edited = hello.copy(reactions = mapOf("\uD83D\uDC4D" to listOf(peer)))
        // false here marks a replacement: the gift wrap w1 is already stored for this owner.
        assertFalse(persistence.saveMessage(owner, withPeer, edited))

        reopen()
        val reopened = DmPersistence()
        // Messages come back oldest first (timestamps 010, 020, 030), with edited in hello's place
        // carrying its new reactions.
        assertEquals(listOf(edited, reply, unwrapped), reopened.getConversation(owner, withPeer))
        assertTrue(reopened.hasGiftWrap(owner, "w3"))
        // Gift wraps are looked up per owner: w3 was saved under owner, so peer does not have it.
        assertFalse(reopened.hasGiftWrap(peer, "w3"))
        // The replacement did not add a row, so withPeer still holds 3 messages.
        assertEquals(mapOf(withOther to 1, withPeer to 3), reopened.loadConversations(owner).mapValues { it.value.size })
        assertEquals(emptyMap<String, List<DmMessage>>(), reopened.loadConversations(peer))

        // deleteConversation returns the number of rows removed, and it leaves the other
        // conversation's single message in place.
        assertEquals(3L, reopened.deleteConversation(owner, withPeer))
        reopen()
        assertEquals(emptyList<DmMessage>(), DmPersistence().getConversation(owner, withPeer))
        assertEquals(1, DmPersistence().getConversation(owner, withOther).size)
    }

    @Test
    fun groupRoomsAndMessagesSurviveReopen() {
        val persistence = GroupPersistence()
        // The room key joins the relay URL and the group id with an apostrophe.
        val room = "ws://127.0.0.1:7777'pizza"
        persistence.saveRoom(GroupMetaEntity(roomKey = room, ownerPubkey = owner, relayUrl = "ws://127.0.0.1:7777",
            groupId = "pizza", name = "Pizza", isPrivate = true, isHidden = true,
            adminsJson = GroupPersistence.encodeList(listOf(peer)), lastMessageAt = 20))
        val added = persistence.saveMessages((1..5).map {
            GroupMessageEntity(eventId = "e$it", roomKey = room, senderPubkey = peer, content = "m$it", createdAt = it * 10L)
        })
        assertEquals(5, added)
        // An event id that is already stored adds nothing, so the count is 0.
        assertEquals(0, persistence.saveMessages(listOf(GroupMessageEntity(eventId = "e1", roomKey = room))))

        reopen()
        val reopened = GroupPersistence()
        // With createdAt values 10 to 50, a limit of 3 gives the newest three, m3 to m5, oldest
        // first.
        assertEquals(listOf("m3", "m4", "m5"), reopened.getMessages(room, 3).map { it.content })
        val meta = reopened.getRooms(owner).single()
        assertEquals("Pizza", meta.name)
        assertTrue(meta.isPrivate)
        // isClosed was never set in the saved room and reads back false.
        assertFalse(meta.isClosed)
        assertTrue(meta.isHidden)
        assertEquals(listOf(peer), GroupPersistence.decodeList(meta.adminsJson))
        assertEquals(20L, meta.lastMessageAt)

        // Deleting a room removes both its metadata and its messages, as the two reads after the
        // reopen show.
        reopened.deleteRoom(room)
        reopen()
        assertEquals(emptyList<GroupMetaEntity>(), GroupPersistence().getRooms(owner))
        assertEquals(emptyList<GroupMessageEntity>(), GroupPersistence().getMessages(room, 10))
    }
}
