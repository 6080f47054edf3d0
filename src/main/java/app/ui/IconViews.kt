package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import joins.compose.callComposable
import joins.compose.isDefault

/** Round icons with a letter under the picture (the relay health card's relay icon, ScreenLambda3 kind 11). */
object IconViews {
    /**
     * A [size] dp circle: the picture at [iconUrl] over the first letter of [iconKey] (a relay URL
     * without its ws:// or wss://), so the letter shows while the picture loads, when it fails or
     * when there is none. With the composer, the changed flags and the default mask (bit 2: the
     * modifier).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun labeledIcon(iconKey: String?, iconUrl: String?, modifier: Modifier?, size: Int, composer: Composer, changed: Int, default: Int) =
        callComposable(composer) {
            val letter = iconKey?.removePrefix("wss://")?.removePrefix("ws://")?.firstOrNull()?.uppercaseChar()?.toString() ?: "?"
            Box(
                modifier = (if (isDefault(default, 2) || modifier == null) Modifier else modifier)
                    .size(size.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.surfaceVariant, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Text(letter, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                if (iconUrl != null) {
                    AsyncImage(model = iconUrl, contentDescription = null, modifier = Modifier.size(size.dp), contentScale = ContentScale.Crop)
                }
            }
        }
}
