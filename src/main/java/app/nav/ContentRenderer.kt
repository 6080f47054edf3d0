package app.nav

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.repo.ContactSession
import app.repo.ContentSource
import app.wallet.ui.buildAnnotatedText
import joins.compose.callComposable

/**
 * A composable body (composer, changed) with its captured values, merged by [kind]; kind 2 is the
 * inside of app.ui2.ContentLambda kind 2's bordered card, which hands on all eight of its values:
 * the card's [text] with its custom emoji ([emojiMap], shortcode to image URL) drawn inline, and a
 * progress line above it while [loadingState] holds true. No file of the first commit builds that
 * card under the name ContentLambda, so what the source, the session and the content, author and
 * expanded states add is not known; they are kept for the kind that reads them. A likely builder:
 * app.wallet.ui.PostEditorContent's note preview, wb.c4_2(userPubkey, emoji map, the accounts
 * state, the profile repository, text field value, poll enabled, poll options, poll expiry), the
 * one eight-value AnimatedVisibility body without a class; if so, this is the compose screen's
 * preview of the note being written.
 */
class ContentRenderer(
    @JvmField val text: String,
    @JvmField val emojiMap: Map<*, *>,
    @JvmField val source: ContentSource,
    @JvmField val session: ContactSession,
    @JvmField val contentState: State<*>,
    @JvmField val authorState: State<*>,
    @JvmField val expandedState: State<*>,
    @JvmField val loadingState: State<*>,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind != 2) throw UnsupportedOperationException("ContentRenderer kind $kind: no caller builds it")
        callComposable(composer as Composer) {
            Column(Modifier.fillMaxWidth().padding(12.dp)) {
                if (loadingState.value == true) {
                    LinearProgressIndicator(Modifier.fillMaxWidth().padding(bottom = 8.dp))
                }
                val formatted = buildAnnotatedText(text, emojiMap as Map<String, String>)
                Text(
                    text = formatted.text,
                    color = MaterialTheme.colorScheme.onSurface,
                    inlineContent = formatted.inlineContent,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        return Unit
    }
}
