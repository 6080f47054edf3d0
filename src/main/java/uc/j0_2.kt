/*
 * Draws the post editor's quote card as a composable lambda: a bold label joining the localised
 * quote string and the author's name, then the quoted event's content, cut with an ellipsis after
 * three lines. The card is not drawn again when the composer allows a skip.
 */
package uc

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.nostr2.NostrEvent
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * The post editor's quote card (app.wallet.ui.PostEditorContent, [kind] 11): "Quote" with the
 * quoted author's [name], and the quoted note's text ([event]) on three lines at most.
 */
class j0_2(private val name: String?, private val kind: Int, private val event: NostrEvent) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed are 2 and the composer reports skipping, the whole
        // group is skipped and the earlier content stays.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        callComposable(composer) {
            Column(Modifier.padding(8.dp)) {
                // A null name leaves the quote string followed by a trailing space.
                Text(
                    stringResource(R.string.compose_quote) + " " + name.orEmpty(),
                    style = MaterialTheme.typography.labelMedium,
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    event.content,
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
