package app.nav

import app.ui.accountSigner
import app.ui.newSigner
import app.ui.publish
import com.cynoren.app.AppRun
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 14: the account's bookmark list (kind 10003) on the relay names a note by its e tag; the
 * drawer's Bookmarks opens "bookmarks", which fetches the note from the relay and shows it.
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
    }
}
