package app.image

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImage
import joins.compose.callComposable
import joins.compose.isDefault

/** coil's AsyncImage as the compiled content slots call it (explicit composer, default mask). */
object NetworkImage {
    /**
     * AsyncImage(model, contentDescription, modifier, ...): every caller leaves the rest (the two
     * further arguments it passes as null included) at their defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier?,
        unused: Any?,
        unused1: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        callComposable(composer) {
            AsyncImage(
                model = model,
                contentDescription = contentDescription,
                modifier = if (isDefault(default, 2) || modifier == null) Modifier else modifier,
            )
        }
    }
}
