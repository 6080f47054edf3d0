package app.wallet.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import joins.compose.callComposable

/**
 * The post editor's list under its toolbar (PostEditorContent: ItemListContent(previewItems, kind),
 * shown while the list is not empty; kind 2 the gallery editor, 4 the standard one). The first
 * commit's ItemListContent is another class (a profile list with a search field, seven values):
 * the one name stands for two classes, and this factory joins the editor's.
 */
fun ItemListContent(items: State<*>, kind: Int): (AnimatedVisibilityScope, Composer, Int) -> Unit =
    PreviewListContent(items, kind)

/** The editor's list: one line per item, in the order of the list. */
class PreviewListContent(private val items: State<*>, private val kind: Int) :
    (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        callComposable(composer) {
            val list = items.value as List<*>
            Column(
                Modifier.fillMaxWidth().padding(vertical = if (kind == 2) 4.dp else 6.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                for (item in list) {
                    Text(
                        item.toString(),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        }
    }
}
