package app.nav

import app.ui.accountSigner
import app.ui.newSigner
import app.ui.publish
import app.ui.storedEvents
import com.cynoren.app.AppRun
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 14: the account's bookmark list (kind 10003) on the relay names a note by its e tag; the
 * drawer's Bookmarks opens "bookmarks", which fetches the note from the relay and shows it. The
 * note opens in its thread, whose menu takes the bookmark away and puts it back: each publishes
 * the account's kind 10003 without the note, then holding it.
 */
@RunWith(RobolectricTestRunner::class)
class BookmarksTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun aBookmarkedNoteShowsInBookmarks() {
        run.createAccount()
        val note = run.publish(newSigner(), 1 to ("a bookmarked thought" to emptyList())).single()
        run.publish(run.accountSigner(), 10003 to ("" to listOf(listOf("e", note.id))))
        val activity = run.launch()
        run.click(activity, "Menu")
        run.click(activity, "Bookmarks")
        run.awaitText(activity, "a bookmarked thought")
        run.click(activity, "a bookmarked thought")
        run.awaitText(activity, "Write a reply…")
        run.click(activity, "⋯")
        run.clickInPopup("Remove bookmark")
        run.idle(1000)
        val me = run.accountSigner().publicKeyEncoded
        fun bookmarks() = run.storedEvents("""{"kinds":[10003],"authors":["$me"]}""").single().tags.filter { it[0] == "e" }.map { it[1] }
        assertEquals(emptyList<String>(), bookmarks())
        run.click(activity, "⋯")
        run.clickInPopup("Bookmark")
        run.idle(1000)
        assertEquals(listOf(note.id), bookmarks())
    }
}
