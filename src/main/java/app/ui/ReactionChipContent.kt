package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.DisplaySettings
import coil3.compose.AsyncImage
import joins.compose.callComposable

/**
 * One reaction chip's content: the emoji ([url]'s image for a custom emoji, else the [key] text)
 * and how many reacted with it ([pubkeys]); smaller padding on a compact screen.
 */
class ReactionChipContent(
    private val url: String?,
    private val key: String,
    private val pubkeys: List<String>,
    private val settings: DisplaySettings?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val padding = if (settings?.isCompact() == true) 4.dp else 6.dp
        callComposable(composer) {
            Row(modifier = Modifier.padding(horizontal = padding, vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
                if (url != null) AsyncImage(model = url, contentDescription = key, modifier = Modifier.size(18.dp))
                else Text(key)
                Text(" " + pubkeys.size)
            }
        }
    }
}
