package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImage

/**
 * A NIP-30 custom emoji: the image at [imageUrl] in a [size] square, described as ":shortcode:"
 * (the suggestion row under the composer, reactions).
 */
@Composable
fun EmojiImage(shortcode: String, imageUrl: String, size: Dp, modifier: Modifier = Modifier) {
    AsyncImage(
        model = imageUrl,
        contentDescription = ":$shortcode:",
        modifier = modifier.size(size),
        contentScale = ContentScale.Fit,
    )
}
