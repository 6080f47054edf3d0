package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * The full-screen pager of ItemPager's dialog: one image per page on black, starting at
 * [initialPage], with the page number and a close button ([onDismiss]).
 */
@Composable
fun ChatScreenContent(initialPage: Int, items: List<String>, onDismiss: () -> Unit) {
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { items.size })
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            AsyncImage(
                model = items[page],
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        }
        IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.TopEnd).padding(8.dp)) {
            Icon(Icons.Filled.Close, "Close", tint = Color.White)
        }
        if (items.size > 1) {
            Text(
                "${pagerState.currentPage + 1} / ${items.size}",
                color = Color.White,
                modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp)
            )
        }
    }
}

/** The play icon of the draggable thumbnail. */
fun playIcon(): ImageVector = PlayIcon.icon()

/**
 * Keeps the thumbnail's drawn translation in step with its drag offset, and reports each offset
 * (in pixels) to [onProgress].
 */
suspend fun syncThumbnailOffset(
    offset: Animatable<Float, AnimationVector1D>,
    onProgress: (Float) -> Unit,
    translationY: MutableFloatState,
) {
    snapshotFlow { offset.value }.collect { value ->
        translationY.floatValue = value
        onProgress(value)
    }
}

/**
 * Vertical drags of the thumbnail: once a drag passes [touchSlop], [onScroll] is called (once per
 * drag) and the thumbnail follows the finger; let go past a quarter of the height, [onComplete]
 * is called, else the thumbnail springs back.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun PointerInputScope.detectThumbnailDrag(
    touchSlop: Float,
    scope: CoroutineScope,
    onScroll: () -> Unit,
    onComplete: () -> Unit,
    offset: Animatable<Float, AnimationVector1D>,
    translationY: MutableFloatState,
) {
    var dragged = 0f
    var scrolling = false
    detectVerticalDragGestures(
        onDragStart = {
            dragged = 0f
            scrolling = false
        },
        onDragEnd = {
            if (abs(offset.value) > size.height / 4f) {
                onComplete()
            } else {
                scope.launch { offset.animateTo(0f) }
            }
        },
        onDragCancel = { scope.launch { offset.animateTo(0f) } },
        onVerticalDrag = { change, dragAmount ->
            change.consume()
            dragged += dragAmount
            if (!scrolling && abs(dragged) > touchSlop) {
                scrolling = true
                onScroll()
            }
            if (scrolling) scope.launch { offset.snapTo(offset.value + dragAmount) }
        }
    )
}
