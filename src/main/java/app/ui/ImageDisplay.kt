package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import joins.compose.callComposable
import joins.compose.isDefault

/** foundation's Image called with the caller's composer. */
object ImageDisplay {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) */
    @JvmStatic
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer) {
        Image(
            painter, contentDescription,
            if (isDefault(default, 2) || modifier == null) Modifier else modifier,
            if (isDefault(default, 3) || alignment == null) Alignment.Center else alignment,
            if (isDefault(default, 4) || contentScale == null) ContentScale.Fit else contentScale,
            if (isDefault(default, 5)) 1.0f else alpha,
            if (isDefault(default, 6)) null else colorFilter,
        )
    }
}
