package com.cynoren.app.db

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
    private val owner = "a".repeat(64)
    private val peer = "b".repeat(64)
    private val other = "c".repeat(64)

    @Before
    fun open() {
        WispObjectBox.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        WispObjectBox.store.close()
        WispObjectBox.store.deleteAllFiles()
    }

    private fun reopen() {
        WispObjectBox.store.close()
        WispObjectBox.init(RuntimeEnvironment.getApplication())
    }

    private fun message(giftWrap: String, conversation: String, sender: String, content: String, at: Long) =
        DmMessageEntity(
            ownerPubkey = owner, msgId = "$giftWrap:$at", giftWrapId = giftWrap, conversationKey = conversation,
            senderPubkey = sender, content = content, createdAt = at,
            participantsJson = DmPersistence.encodeList(conversation.split(",")),
            relayUrlsJson = DmPersistence.encodeList(listOf("ws://127.0.0.1:7777"))
        )

    @Test
    fun messagesSurviveReopenAndKeepTheirFields() {
        val withPeer = listOf(owner, peer).sorted().joinToString(",")
        val withOther = listOf(owner, other).sorted().joinToString(",")
        val persistence = DmPersistence()
        val reply = message("w2", withPeer, peer, "fine, and you? \u00e9\u00e8 \uD83D\uDE00", 1_700_000_020)
        reply.replyToId = "r1"
        reply.reactionsJson = """{"+":["$owner"]}"""
        assertEquals(3, persistence.saveMessages(listOf(
            message("w1", withPeer, owner, "hello", 1_700_000_010), reply,
            message("w3", withOther, other, "other chat", 1_700_000_000))))
        // The same gift wrap again replaces the row instead of adding one.
        assertFalse(persistence.saveMessage(message("w1", withPeer, owner, "hello (edited)", 1_700_000_010)))

        reopen()
        val reopened = DmPersistence()
        val conversation = reopened.getConversation(owner, withPeer)
        assertEquals(listOf("hello (edited)", "fine, and you? \u00e9\u00e8 \uD83D\uDE00"), conversation.map { it.content })
        val back = conversation[1]
        assertEquals(peer, back.senderPubkey)
        assertEquals(1_700_000_020L, back.createdAt)
        assertEquals("r1", back.replyToId)
        assertEquals("""{"+":["$owner"]}""", back.reactionsJson)
        assertNull(back.zapsJson)
        assertEquals(listOf(owner, peer).sorted(), DmPersistence.decodeList(back.participantsJson))
        assertEquals("$owner:w2", back.ownerPlusGiftWrap)
        assertTrue(reopened.hasGiftWrap(owner, "w3"))
        assertFalse(reopened.hasGiftWrap(peer, "w3"))
        assertEquals(setOf(withPeer, withOther), reopened.getConversations(owner).keys)

        assertEquals(2L, reopened.deleteConversation(owner, withPeer))
        reopen()
        assertEquals(emptyList<DmMessageEntity>(), DmPersistence().getConversation(owner, withPeer))
        assertEquals(1, DmPersistence().getConversation(owner, withOther).size)
    }

    @Test
    fun groupRoomsAndMessagesSurviveReopen() {
        val persistence = GroupPersistence()
        val room = "ws://127.0.0.1:7777'pizza"
        persistence.saveRoom(GroupMetaEntity(roomKey = room, ownerPubkey = owner, relayUrl = "ws://127.0.0.1:7777",
            groupId = "pizza", name = "Pizza", isPrivate = true, isHidden = true,
            adminsJson = GroupPersistence.encodeList(listOf(peer)), lastMessageAt = 20))
        val added = persistence.saveMessages((1..5).map {
            GroupMessageEntity(eventId = "e$it", roomKey = room, senderPubkey = peer, content = "m$it", createdAt = it * 10L)
        })
        assertEquals(5, added)
        assertEquals(0, persistence.saveMessages(listOf(GroupMessageEntity(eventId = "e1", roomKey = room))))

        reopen()
        val reopened = GroupPersistence()
        assertEquals(listOf("m3", "m4", "m5"), reopened.getMessages(room, 3).map { it.content })
        val meta = reopened.getRooms(owner).single()
        assertEquals("Pizza", meta.name)
        assertTrue(meta.isPrivate)
        assertFalse(meta.isClosed)
        assertTrue(meta.isHidden)
        assertEquals(listOf(peer), GroupPersistence.decodeList(meta.adminsJson))
        assertEquals(20L, meta.lastMessageAt)

        reopened.deleteRoom(room)
        reopen()
        assertEquals(emptyList<GroupMetaEntity>(), GroupPersistence().getRooms(owner))
        assertEquals(emptyList<GroupMessageEntity>(), GroupPersistence().getMessages(room, 10))
    }
}
