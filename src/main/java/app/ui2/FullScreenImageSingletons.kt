package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import components.ImageViewerButtons
import joins.compose.callComposable

/**
 * The full-screen image viewer's button icons (FullScreenImageContent's composable singletons):
 * save and close are the viewers' shared icons (ImageViewerButtons), the URL button the share
 * icon that copies the image's URL, as ImageCarousel's.
 */
object FullScreenImageSingletons {
    @JvmField
    val saveButtonContent: (Composer, Int) -> Unit = ImageViewerButtons.saveIcon

    @JvmField
    val urlButtonContent: (Composer, Int) -> Unit = { composer, _ ->
        callComposable(composer) { Icon(Icons.Filled.Share, contentDescription = "Copy URL") }
    }

    @JvmField
    val closeButtonContent: (Composer, Int) -> Unit = ImageViewerButtons.closeIcon
}
