package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** Fixed content slots of the bookmark sets sheet. */
object SheetLambdas {
    /** The sheet's title. */
    @JvmField
    val title: (Composer, Int) -> Unit = { composer, _ -> callComposable(composer) { Title() } }

    @Composable
    private fun Title() {
        Text("Save to list")
    }
}
