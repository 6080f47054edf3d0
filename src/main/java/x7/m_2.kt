package x7

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import joins.compose.callComposable
import joins.compose.isDefault

/** coil3-compose's SingletonAsyncImage file (the AsyncImage that uses the singleton ImageLoader). */
object m_2 {
    /**
     * AsyncImage(model, contentDescription, modifier, ..., contentScale, ...). The default mask
     * counts the library's 11 parameters (model, contentDescription, modifier, transform,
     * onState, alignment, contentScale, alpha, colorFilter, filterQuality, clipToBounds); the
     * callers pass only the first three and contentScale, the fourth argument is always null
     * and the rest keep their defaults.
     */
    @JvmStatic
    fun a(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier?,
        unused: Any?,
        contentScale: ContentScale?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        callComposable(composer) {
            AsyncImage(
                model = model,
                contentDescription = contentDescription,
                modifier = if (isDefault(default, 2) || modifier == null) Modifier else modifier,
                contentScale = if (isDefault(default, 6) || contentScale == null) ContentScale.Fit else contentScale,
            )
        }
    }
}
