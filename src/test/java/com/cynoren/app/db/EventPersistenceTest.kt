/*
 * Writes events through EventPersistence, then closes and initialises the store again before a new
 * instance reads them back. The reads are by id, by author and kind with a limit, and as zap
 * receipts, and the test then checks that saving known events again adds no rows. shutdown is
 * called on each instance before the store it uses is closed. Each run starts from an empty store
 * and deletes the files afterwards.
 */
package com.cynoren.app.db

import android.app.Application
import app.nostr2.NostrEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Events kept by EventPersistence and read back after the store is reopened. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventPersistenceTest {
    private val alice = "a".repeat(64)
    private val bob = "b".repeat(64)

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
        WispObjectBox.store.deleteAllFiles()
    }

    /**
     * Short ids are padded to 64 characters with '0', so "1" becomes "1" followed by 63 zeros;
     * every event gets the same 128-character signature.
     */
    private fun event(id: String, pubkey: String, at: Long, kind: Int, tags: List<List<String>> = emptyList(), content: String = "") =
        NostrEvent(id.padEnd(64, '0'), pubkey, at, kind, tags, content, "f".repeat(128))

    @Test
    fun eventsSurviveReopen() {
        // The content has quotes, an accented letter and an emoji, and the tags include a
        // three-element entry; all of it must read back equal.
        val note = event("1", alice, 1_700_000_000, 1, listOf(listOf("t", "nostr"), listOf("p", bob, "ws://127.0.0.1:7777")), "hello \"world\" \u00e9 \uD83D\uDE00")
        val repostOld = event("2", alice, 1_700_000_010, 6, listOf(listOf("e", note.id)))
        val repostNew = event("3", alice, 1_700_000_020, 6, listOf(listOf("e", note.id)))
        val zap = event("4", bob, 1_700_000_030, 9735, listOf(listOf("bolt11", "lnbc1"), listOf("p", alice)))
        val persistence = EventPersistence()
        // note appears twice, so the store must end with one row for it.
        for (e in listOf(note, repostOld, repostNew, zap, note)) persistence.persistEvent(e)
        persistence.shutdown()

        WispObjectBox.store.close()
        WispObjectBox.init(RuntimeEnvironment.getApplication())
        val reopened = EventPersistence()
        assertEquals(note, reopened.getEvent(note.id))
        assertNull(reopened.getEvent("9".repeat(64)))
        // Events come back newest first, and the limit cuts the list: 10 gives both reposts, 1
        // gives only the newest.
        assertEquals(listOf(repostNew, repostOld), reopened.getEventsByAuthorAndKind(alice, 6, 10))
        assertEquals(listOf(repostNew), reopened.getEventsByAuthorAndKind(alice, 6, 1))
        assertEquals(emptyList<NostrEvent>(), reopened.getEventsByAuthorAndKind(bob, 6, 10))
        // Only the kind 9735 event counts as a zap receipt.
        assertEquals(listOf(zap), reopened.getZapReceipts(100))
        // Saving the same events again adds no rows.
        EventPersistence.saveEvents(reopened, listOf(note, zap))
        // There are 4 distinct ids in all: the note, the two reposts and the zap.
        assertEquals(4L, WispObjectBox.store.boxFor(EventEntity::class.java).count())
        reopened.shutdown()
    }
}
