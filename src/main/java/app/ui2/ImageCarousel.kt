/*
 * Shows a full-screen, black-backed viewer for a list of image entries, starting at a clamped
 * initial index and keeping the current page, control visibility, zoom state and the alt text
 * picked for the dialog in remembered Compose state. Tapping anywhere on the image toggles every
 * overlay, and the previous/next buttons change currentPage. Changing the page re-keys the zoom
 * state and the gesture handler, so each page starts unzoomed. Overlays are layered in one Box:
 * arrows, a counter and dots for multi-image sets; top-right save, copy-URL and close buttons; and
 * a bottom panel of alt text and caption whose alt text opens AltTextDialog.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.AltTextDialog
import coil3.compose.AsyncImage
import kotlinx.coroutines.launch
import app.nostr2.ImetaEntry

/**
 * The caption is shared by all pages while alt text comes from each entry, and onDismiss is
 * invoked only by the close button.
 */
@Composable
fun ImageCarousel(
    images: List<ImetaEntry>,
    initialPage: Int,
    caption: String?,
    onDismiss: () -> Unit,
) {
    // Context and clipboard are read here during composition so the click lambdas below can use
    // them, since composition locals can't be read inside plain callbacks.
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    // This scope is cancelled when the viewer leaves composition, so a save still running then is
    // cancelled with it.
    val scope = rememberCoroutineScope()

    // Clamps the starting page into 0..size-1: initialPage 7 with 3 images opens index 2, and -1
    // opens index 0. The state isn't keyed, so a later initialPage change doesn't move the viewer.
    var currentPage by remember { mutableIntStateOf(initialPage.coerceIn(0, images.size - 1)) }

    // Shared by every overlay button: a half-transparent black container with a white icon.
    val buttonColors = IconButtonDefaults.iconButtonColors(
        containerColor = Color.Black.copy(alpha = 0.5f),
        contentColor = Color.White,
    )

    // Read on each recomposition, so every overlay below follows currentPage as soon as it
    // changes.
    val currentImage = images[currentPage]

    // Starts visible; the full-screen click handler flips it, hiding arrows, counter, dots, action
    // buttons and the text panel together.
    var showControls by remember { mutableStateOf(true) }
    // A non-null value is the alt text to show in AltTextDialog; null keeps the dialog hidden.
    var exportDialog by remember { mutableStateOf<String?>(null) }
    // Zoom is reset whenever the page changes
    var zoomScale by remember(currentPage) { mutableFloatStateOf(1f) }
    // Keyed on currentPage like zoomScale; holds a pixel offset applied as the graphicsLayer
    // translation.
    var zoomOffset by remember(currentPage) { mutableStateOf(Offset.Zero) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
    ) {
        // Tapping the image toggles the controls; pinching zooms and pans it
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { showControls = !showControls },
            contentAlignment = Alignment.Center,
        ) {
            // When alt is missing, the description falls back to the position, e.g. the second of
            // five images reads Image 2 of 5.
            val alt = currentImage.alt
            AsyncImage(
                model = currentImage.url,
                contentDescription = alt ?: "Image ${currentPage + 1} of ${images.size}",
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer(
                        scaleX = zoomScale,
                        scaleY = zoomScale,
                        translationX = zoomOffset.x,
                        translationY = zoomOffset.y,
                    )
                    .pointerInput(currentPage) {
                        // The pointerInput key restarts this detector on each page change. Each
                        // event reports zoom as a factor relative to the previous event and pan as
                        // a pixel delta, so they accumulate: pinching to 2x and then 1.5x leaves
                        // zoomScale at 3.
                        detectTransformGestures { _, pan, zoom, _ ->
                            zoomScale *= zoom
                            zoomOffset += pan
                        }
                    },
                contentScale = ContentScale.Fit,
            )
        }

        // Page navigation: previous / next buttons, counter and dots
        if (showControls && images.size > 1) {
            // The previous arrow exists only when a page lies before this one, so this button
            // never takes currentPage below 0.
            if (currentPage > 0) {
                IconButton(
                    onClick = { currentPage-- },
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 8.dp)
                        .size(44.dp),
                    colors = buttonColors,
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                        contentDescription = "Previous",
                    )
                }
            }
            // The same guard at the other end keeps currentPage++ within size-1.
            if (currentPage < images.size - 1) {
                IconButton(
                    onClick = { currentPage++ },
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 8.dp)
                        .size(44.dp),
                    colors = buttonColors,
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = "Next",
                    )
                }
            }
            // The counter is one-based, so index 0 of 3 images reads 1 of 3.
            if (showControls) {
                Surface(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 16.dp),
                    shape = RoundedCornerShape(16.dp),
                    color = Color.Black.copy(alpha = 0.5f),
                ) {
                    Text(
                        text = "${currentPage + 1} of ${images.size}",
                        style = MaterialTheme.typography.labelSmall,
                        color = Color.White,
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                    )
                }
            }
            if (showControls) {
                val alt = currentImage.alt
                // The dots sit 16dp from the bottom when no text panel is drawn, otherwise 60dp to
                // clear it. The condition mirrors the panel's own test further down, with blank
                // alt counted as absent.
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(
                            bottom = if (caption == null && (alt == null || alt.isBlank())) 16.dp else 60.dp,
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // One dot per image: the current page's dot is opaque white and the others are
                    // at 40% alpha.
                    repeat(images.size) { index ->
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 3.dp)
                                .size(8.dp)
                                .clip(CircleShape)
                                .background(
                                    if (index == currentPage) Color.White
                                    else Color.White.copy(alpha = 0.4f)
                                )
                        )
                    }
                }
            }
        }

        // Controls overlay
        if (showControls) {
            // This action row is drawn for single-image sets too, unlike the navigation overlays
            // above.
            Row(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // currentImage.url is read when the click runs, so the save applies to whichever
                // page is showing then; saveImage runs inside scope.launch.
                IconButton(
                    onClick = { scope.launch { saveImage(context, currentImage.url) } },
                    modifier = Modifier.size(40.dp),
                    colors = buttonColors,
                ) {
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowDown,
                        contentDescription = "Save",
                    )
                }
                Spacer(Modifier.width(8.dp))
                // Copies the raw URL text to the clipboard; despite the Share icon, nothing is
                // sent to other apps here.
                IconButton(
                    onClick = { clipboardManager.setText(AnnotatedString(currentImage.url)) },
                    modifier = Modifier.size(40.dp),
                    colors = buttonColors,
                ) {
                    Icon(
                        imageVector = Icons.Filled.Share,
                        contentDescription = "Copy URL",
                    )
                }
                Spacer(Modifier.width(8.dp))
                // The only place onDismiss is called, so closing the viewer is left to the caller.
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier.size(40.dp),
                    colors = buttonColors,
                ) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = "Close",
                    )
                }
            }
        }

        // Alt text and caption; tapping the alt text shows it in full
        val alt = currentImage.alt
        // The panel appears when there is a caption or non-blank alt text; whitespace-only alt
        // counts as absent, so it gets neither this panel nor the raised dots.
        if (showControls && (caption != null || (alt != null && !alt.isBlank()))) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(1f)
                    .background(Color.Black.copy(alpha = 0.6f))
                    .then(
                        if (alt != null && !alt.isBlank()) {
                            // Only non-blank alt makes the panel clickable; the click stores the
                            // current alt in exportDialog, which opens the dialog below.
                            Modifier.clickable { exportDialog = currentImage.alt }
                        } else Modifier
                    )
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Alt text is cut to 3 lines here; tapping the panel shows it in the dialog.
                    if (alt != null && !alt.isBlank()) {
                        Text(
                            text = alt,
                            color = Color.White,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // The caption is cut to 4 lines and has no expanded view.
                    if (caption != null) {
                        Text(
                            text = caption,
                            color = Color.White,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 4,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
        }

        // Always composed. exportDialog != null is passed as the visibility flag, and the dismiss
        // callback resets exportDialog to null, hiding the dialog until the panel is tapped again.
        AltTextDialog(exportDialog ?: "", exportDialog != null) { exportDialog = null }
    }
}
