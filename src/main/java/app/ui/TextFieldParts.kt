package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** Parts of the list screens' search field. */
object TextFieldParts {
    /** The empty field's hint. */
    @JvmField val placeholder: (Composer, Int) -> Unit = Placeholder()

    class Placeholder : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            callComposable(composer) { Text("Search") }
        }
    }
}
