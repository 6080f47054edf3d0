/*
 * Shows a list of media items as a horizontally swiped row of tiles. renderMediaList builds a
 * pager over the list and calls renderMediaItem for each page, passing that page's index to
 * onOpenPager when its tile is tapped. Each tile is a rounded, clickable box that shows an image
 * loaded by Coil, a video preview with a play overlay, or a placeholder drawn from blurhash or
 * thumbhash data. Items that are not videos also get an alt-text badge.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui2.ImageData as ImageItem
import app.ui2.StateProvider
import app.ui2.UnknownMeta
import app.ui2.VideoItem
import app.ui2.rememberPlaceholderPainter
import coil3.compose.AsyncImage

@Composable
internal fun renderMediaItem(item: StateProvider, onClick: () -> Unit) {
    // The url, preview image, alt text and hash fields are all read from this single meta object.
    val state = item.meta
    val altTxt = state.alt
    // The same painter is shown while loading and on load failure; it may be null, which the video
    // branch checks before drawing it.
    val thumbPainter = rememberPlaceholderPainter(state.blurhash, state.thumbhash, state.dimension)
    val shape = RoundedCornerShape(12)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.8f)
            .clip(shape)
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // Only these subtypes draw content; any other StateProvider shows just the background and
        // possibly the badge.
        when (item) {
            is ImageItem, is UnknownMeta -> {
                // Crop scales the image to cover the whole tile and trims whatever overflows the
                // edges.
                AsyncImage(
                    model = state.url,
                    contentDescription = state.alt,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = thumbPainter,
                    error = thumbPainter,
                    contentScale = ContentScale.Crop
                )
            }
            is VideoItem -> {
                // Video preview image, falling back to the placeholder painter
                if (state.image != null) {
                    AsyncImage(
                        model = state.image,
                        contentDescription = state.alt,
                        modifier = Modifier.fillMaxSize(),
                        placeholder = thumbPainter,
                        error = thumbPainter,
                        contentScale = ContentScale.Crop
                    )
                } else if (thumbPainter != null) {
                    // Used when the video has no preview image; if the painter is also null, only
                    // the play circle is drawn.
                    Image(
                        painter = thumbPainter,
                        contentDescription = state.alt,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
                // Declared after the preview so it stacks on top of it, centred by the outer box's
                // alignment.
                Box(
                    modifier = Modifier
                        .size(56.dp)
                        .clip(CircleShape)
                        .background(Color.Black.copy(alpha = 0.55f)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(PlayIcon.icon(), "Play video", Modifier.size(32.dp), tint = Color.White)
                }
            }
        }
        // Alt text overlay is shown for non-video items only
        if (altTxt != null && !altTxt.isBlank() && item !is VideoItem) {
            // The badge is anchored to the bottom-left corner with an 8dp inset.
            AltTextBadge(
                altTxt,
                Modifier.align(Alignment.BottomStart).padding(8.dp)
            )
        }
    }
}

@Composable
fun renderMediaList(list: List<StateProvider>, onOpenPager: (Int) -> Unit, modifier: Modifier = Modifier) {
    // An empty list returns before any pager state is created, so nothing is composed.
    if (list.isEmpty()) {
        return
    }
    // The page count is read from list.size through the lambda, so a list with 5 items gives pages
    // 0 to 4.
    val pagerState = rememberPagerState(pageCount = { list.size })
    BoxWithConstraints(modifier.fillMaxWidth()) {
        // The 48dp side padding lets neighbouring pages show at both edges with 8dp gaps, and each
        // page index is used directly as the list index.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 48.dp),
            pageSpacing = 8.dp
        ) { page ->
            renderMediaItem(list[page], onClick = { onOpenPager(page) })
        }
    }
}
