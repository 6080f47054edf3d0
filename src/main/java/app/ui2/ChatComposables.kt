package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.nostr2.EventMetadata
import app.nostr2.NostrEvent
import joins.compose.callComposable

/** The composition locals the root screen provides, under the name it calls them by. */
object ChatComposables {
    /** The media settings (LocalMediaSettings). */
    @JvmField
    val LocalAppEnvironment: ProvidableCompositionLocal<MediaSettings> = LocalMediaSettings

    /**
     * A card for an event (MainScreenLambda kind 1): the given texts, the first in bold, then the
     * event's content in three lines at most; a tap hands the event to [onClick]. [meta] is only
     * handed on by the one caller.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun eventCard(
        event: NostrEvent?,
        title: String?,
        subtitle: String?,
        detail: String?,
        extra: String?,
        note: String?,
        meta: EventMetadata?,
        label: String?,
        onClick: be.c_2<Any?, Any?>?,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer) {
            Card(modifier = Modifier.fillMaxWidth().clickable(enabled = onClick != null) { onClick?.invoke(event) }) {
                Column(Modifier.padding(12.dp)) {
                    val texts = listOfNotNull(title, subtitle, detail, extra, note, label).filter { it.isNotBlank() }
                    texts.forEachIndexed { i, text ->
                        Text(
                            text,
                            fontWeight = if (i == 0) FontWeight.Bold else null,
                            style = if (i == 0) MaterialTheme.typography.titleSmall else MaterialTheme.typography.bodySmall,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    if (event != null && event.content.isNotBlank()) {
                        Text(event.content, style = MaterialTheme.typography.bodyMedium, maxLines = 3, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
    }
}
