package common

import androidx.compose.runtime.Composer
import app.ui.CenteredMessage
import app.ui.CrawlingStatus
import app.ui.HintText
import joins.compose.callComposable

/**
 * The profile lists' own composables (app/ui/ProfileScreensKt.kt) as the compiled lazy-list items
 * call them: an empty-tab message, the crawl-still-running notice, and a list's small header.
 */
object ProfileSections {
    /** CenteredMessage(text): "No notes", "No replies" ... */
    @JvmStatic
    fun emptyMessage(text: String, composer: Composer, changed: Int) = callComposable(composer) { CenteredMessage(text) }

    /** CrawlingStatus(): the crawl is still running and has found nothing yet. */
    @JvmStatic
    fun sectionItem(changed: Int, composer: Composer) = callComposable(composer) { CrawlingStatus() }

    /** HintText(text): the small muted label above a list ("Relay list"). */
    @JvmStatic
    fun sectionHeader(text: String, composer: Composer, changed: Int) = callComposable(composer) { HintText(text) }
}
