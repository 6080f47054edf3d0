package app.nav

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import app.feed.Analytics
import app.feed.FeedViewModel4
import app.nostr2.DraftPreview

/**
 * The drafts screen's "open" of a draft: its text goes into the composer (no reply or quote
 * target), then the composer opens.
 */
class ScopedNavCallback(
    val viewModel: FeedViewModel4,
    val scope: Any?,
    val composer: Analytics,
    val navController: NavController,
    val replyTarget: MutableState<*>,
    val quoteTarget: MutableState<*>,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val draft = p1 as DraftPreview
        (replyTarget as MutableState<Any?>).value = null
        (quoteTarget as MutableState<Any?>).value = null
        composer.updateDraft(TextFieldValue(draft.content, TextRange(draft.content.length)))
        navController.navigate("compose")
        return Unit
    }
}
