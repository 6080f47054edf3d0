package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import app.nostr2.NostrEvent
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/**
 * A link of [event]'s text: the URL (a tap opens it) above [content], the link's preview (a
 * composable lambda of (composer, changed)).
 */
@Suppress("UNCHECKED_CAST")
fun LinkContent(url: String, event: NostrEvent, content: Function2<*, *, *>, composer: Composer, changed: Int) {
    val preview = content as (Composer, Int) -> Any?
    callComposable(composer) {
        val uriHandler = LocalUriHandler.current
        Column {
            Text(url, color = MaterialTheme.colorScheme.primary, modifier = Modifier.clickable { uriHandler.openUri(url) })
            preview(currentComposer, 0)
        }
    }
}
