package screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** A link's button label (ContextAction opens the link). */
object LinkButtons {
    @JvmField
    val actionLabel: (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
        callComposable(composer) { Text("Open") }
    }
}
