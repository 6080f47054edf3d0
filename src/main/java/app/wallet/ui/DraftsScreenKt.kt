package app.wallet.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import joins.compose.callComposable

/** Parts of the drafts screen, with an explicit composer, under the class name the compiled callers use. */
object DraftsScreenKt {
    /** A section: its [title] above [content] (a composable lambda of (composer, changed)). */
    @Suppress("UNCHECKED_CAST")
    fun DraftSection(content: Any, title: String, composer: Composer, changed: Int) {
        val body = content as (Composer, Int) -> Any?
        callComposable(composer) {
            Column {
                Text(title, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                body(currentComposer, 0)
            }
        }
    }
}
