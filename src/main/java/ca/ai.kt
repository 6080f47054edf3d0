/*
 * Bridges positional calls that carry Compose's changed and default-mask integers to foundation's
 * Image composables, running each one under the given composer through callComposable. When
 * isDefault reports a parameter's index, or a reference argument is null, the library default is
 * used instead: Modifier, Alignment.Center, ContentScale.Fit, DefaultAlpha or a null colour
 * filter. The changed int is accepted but never forwarded.
 */
package ca

import androidx.compose.foundation.Image
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.Composer
import joins.compose.callComposable
import joins.compose.isDefault

/** foundation's Image file (ImageKt). */
object ai {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    @JvmStatic
    fun a(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // Each index passed to isDefault is the parameter's position in the painter overload, so
        // painter is 0, modifier 2 and colorFilter 6.
        callComposable(composer) {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (isDefault(default, 2) || modifier == null) Modifier else modifier,
                alignment = if (isDefault(default, 3) || alignment == null) Alignment.Center else alignment,
                contentScale = if (isDefault(default, 4) || contentScale == null) ContentScale.Fit else contentScale,
                alpha = if (isDefault(default, 5)) DefaultAlpha else alpha,
                colorFilter = if (isDefault(default, 6)) null else colorFilter,
            )
        }
    }

    /**
     * Image(bitmap, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
     * filterQuality); alignment is not passed, and no caller sets alpha, colorFilter or
     * filterQuality.
     */
    @JvmStatic
    fun b(
        bitmap: ImageBitmap,
        contentDescription: String?,
        modifier: Modifier?,
        contentScale: ContentScale?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // The bitmap overload keeps the same indices, so contentScale is checked at 4 even though
        // alignment, at 3, is not a parameter here.
        callComposable(composer) {
            // Alignment, alpha, colorFilter and filterQuality are left to Image's own defaults.
            Image(
                bitmap = bitmap,
                contentDescription = contentDescription,
                modifier = if (isDefault(default, 2) || modifier == null) Modifier else modifier,
                contentScale = if (isDefault(default, 4) || contentScale == null) ContentScale.Fit else contentScale,
            )
        }
    }
}
