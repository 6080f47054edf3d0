/*
 * Draws the card shown in an empty media carousel: an attach icon above one line of text, both
 * centered in the whole card. The line is the upload status while statusText is non-null, and the
 * attach-media string otherwise.
 */
package composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * The empty media carousel's card (kind 7, the only one; ProfileComponents.mediaCarousel): the
 * attach icon over the upload status when there is one, else over "Attach media".
 */
class LabelContent(private val statusText: String?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // No content description, since the text line below already names the card.
                Icon(Icons.Filled.AddPhotoAlternate, contentDescription = null)
                // An empty status string still wins over the default text, because only null falls
                // back.
                Text(statusText ?: stringResource(R.string.cd_attach_media))
            }
        }
    }
}
