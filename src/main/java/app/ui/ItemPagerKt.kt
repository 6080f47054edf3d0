/*
 * Shows a list of items full-screen in a dialog, starting at a chosen position, and draws a
 * draggable thumbnail with an optional play button. ItemPager drops empty lists and clamps the
 * start index before passing both to ChatScreenContent inside a Dialog. ThumbnailWithPlay keeps an
 * Animatable offset and a float translation state. A launched effect passes both to
 * syncThumbnailOffset with onProgress, while the pointer handler passes them to
 * detectThumbnailDrag. The image reads the translation when it is drawn.
 */
@file:JvmName("ItemPagerKt")

package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil3.compose.AsyncImage

@Composable
fun ItemPager(items: List<String>, startIndex: Int, onDismiss: () -> Unit) {
    // An empty list returns before any dialog is composed, so nothing is shown. It also keeps the
    // clamp range below valid, since size - 1 would be -1.
    if (items.isEmpty()) return
    // Out-of-range indexes snap to the nearest end: startIndex 7 with 3 items gives page 2, and -1
    // gives page 0.
    val initialPage = startIndex.coerceIn(0, items.size - 1)
    // usePlatformDefaultWidth = false lets the content span the full screen width instead of the
    // platform's narrower dialog width.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        ChatScreenContent(initialPage, items, onDismiss)
    }
}

@Composable
fun ThumbnailWithPlay(
    title: String,
    thumbnail: Any?,
    onPlay: () -> Unit,
    onScroll: () -> Unit,
    onProgress: (Float) -> Unit,
    onComplete: () -> Unit,
    isOwnPost: Boolean
) {
    // This scope is tied to this composition and is handed to the drag handler, so coroutines it
    // launches are cancelled when the thumbnail leaves the composition.
    val scope = rememberCoroutineScope()
    val touchSlop = LocalViewConfiguration.current.touchSlop
    // The offset and the translation state are remembered without keys, so drag position survives
    // recomposition for the life of this call site.
    val offset = remember { Animatable(0.0f) }
    val translationY = remember { mutableFloatStateOf(0.0f) }
    // Keyed on Unit, this runs once on first composition, so it keeps the onProgress passed at
    // that time even if a later recomposition passes a different one.
    LaunchedEffect(Unit) {
        syncThumbnailOffset(offset, onProgress, translationY)
    }
    Box(
        modifier = Modifier.fillMaxSize().pointerInput(Unit) {
            detectThumbnailDrag(touchSlop, scope, onScroll, onComplete, offset, translationY)
        }
    ) {
        // With a null thumbnail no image is drawn, but the full-size box still receives drags.
        if (thumbnail != null) {
            AsyncImage(
                model = thumbnail,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().graphicsLayer(translationY = translationY.floatValue),
                contentScale = ContentScale.Fit
            )
        }
        // The play button appears only for the user's own post, and tapping it calls onPlay.
        if (isOwnPost) {
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(80.dp)
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.6f))
                    .clickable { onPlay() },
                contentAlignment = Alignment.Center
            ) {
                Icon(playIcon(), "Play video", Modifier.size(40.dp), tint = Color.White)
            }
        }
    }
}
