package app.media

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImage
import joins.compose.callComposable

/**
 * coil's AsyncImage with the caller's composer, as the emoji set form's rows call it
 * (app.wallet.ui.ContentLambda: the emoji's URL, its shortcode as the description, a 24dp
 * modifier; the two arguments after it take their defaults).
 */
object AsyncImages {
    @JvmStatic
    fun asyncImage(
        model: Any?, contentDescription: String?, modifier: Modifier?, unused: Any?, unused2: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer) {
        AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier ?: Modifier)
    }
}
