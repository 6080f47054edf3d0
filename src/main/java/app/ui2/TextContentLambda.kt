package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** Kind 19: composable content that shows [text] (the title of FullScreenImageContent's top bar form). */
internal class TextContentLambda(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            19 -> callComposable(composer) { Text(text) }
            else -> throw UnsupportedOperationException("TextContentLambda $kind")
        }
    }
}
