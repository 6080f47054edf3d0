package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nostr2.GroupMetadata
import app.repo.EventRepository2
import joins.compose.callComposable

/**
 * Two content sections with an explicit composer, under the class name app.ui2.DispatchLambda
 * (kinds 0 and 1) calls them by. Their compiled bodies are not in the tree: each shows what it is
 * handed and wires the callbacks it gets.
 */
object ContentBuilder {
    /**
     * [label] above the entries of [actions] (one row each); a tap on a row hands the entry to
     * [onNavigate], a long press of the label hands ([label], [eventId], the list) to [onLinkNavigation].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun actionList(label: String, eventId: String, actions: List<*>, repository: EventRepository2, onLinkNavigation: Function3<*, *, *, *>, onNavigate: Function1<*, *>, composer: Composer, changed: Int) =
        callComposable(composer) {
            val link = onLinkNavigation as (Any?, Any?, Any?) -> Any?
            val navigate = onNavigate as (Any?) -> Any?
            Column(Modifier.fillMaxWidth()) {
                Text(
                    label,
                    Modifier.fillMaxWidth().clickable { link(label, eventId, actions) }.padding(horizontal = 16.dp, vertical = 8.dp),
                    style = MaterialTheme.typography.titleSmall,
                )
                for (action in actions) {
                    Text(
                        action.toString(),
                        Modifier.fillMaxWidth().clickable { navigate(action) }.padding(horizontal = 16.dp, vertical = 6.dp),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }

    /**
     * A group's metadata under [label]: its name (else [payload]) and about text, then [content]
     * (a composable lambda of (composer, changed)); a tap on the name hands ([label], [payload],
     * [metadata]) to [onSelect].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun metadataSection(label: String, payload: String, metadata: GroupMetadata, content: Function2<*, *, *>, onSelect: Function3<*, *, *, *>, repository: EventRepository2, composer: Composer, changed: Int) =
        callComposable(composer) {
            val body = content as (Composer, Int) -> Any?
            val select = onSelect as (Any?, Any?, Any?) -> Any?
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(label, style = MaterialTheme.typography.labelMedium)
                Text(
                    metadata.name ?: payload,
                    Modifier.clickable { select(label, payload, metadata) },
                    style = MaterialTheme.typography.titleMedium,
                )
                metadata.about?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                body(currentComposer, 0)
            }
        }
}
