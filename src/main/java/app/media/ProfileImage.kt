package app.media

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * A remote image by URL called with an explicit composer as the compiled code does
 * (app.ui2.ContentLambda: tag emoji and profile header images): app.media.bridge.ProfileImage.
 * A null modifier or content scale takes that composable's default (Modifier, Crop); changed
 * and default are not handed on.
 */
object ProfileImage {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(
        url: String?,
        contentDescription: String?,
        modifier: Modifier?,
        placeholder: Painter?,
        contentScale: ContentScale?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val block: @Composable () -> Unit = {
            app.media.bridge.ProfileImage(
                url, contentDescription, modifier ?: Modifier, placeholder, contentScale ?: ContentScale.Crop
            )
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
