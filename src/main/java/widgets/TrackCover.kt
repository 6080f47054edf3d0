/*
 * Draws the cover through callComposable with the composer passed in. Both branches share one
 * modifier, so the image and the fallback icon fill the same footprint.
 */
package widgets

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import joins.compose.callComposable

/** The mini player's cover (40 dp): the artwork at [url], or a note icon without one. */
object TrackCover {
    @JvmStatic
    fun show(url: String?, composer: Composer, changed: Int) = callComposable(composer) {
        // Clipping after sizing rounds the corners of the 40 dp box.
        val modifier = Modifier.size(40.dp).clip(RoundedCornerShape(6.dp))
        if (url != null) {
            // Crop fills the square and trims artwork that is not square.
            AsyncImage(model = url, contentDescription = null, contentScale = ContentScale.Crop, modifier = modifier)
        } else {
            // Reached only when url is null; an empty string still goes to AsyncImage.
            Icon(Icons.Filled.MusicNote, contentDescription = null, modifier = modifier)
        }
    }
}
