package editorui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** Composable content the compose screen's editor reuses. */
object EditorSingletons {
    /** The media carousel's add button: a plus icon. */
    @JvmField
    val addButtonIcon: (Composer, Int) -> Unit = { composer, changed ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            callComposable(composer) { Icon(Icons.Filled.Add, contentDescription = "Add media") }
        }
    }
}
