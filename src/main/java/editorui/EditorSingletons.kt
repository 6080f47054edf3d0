package editorui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/** The compose screen's fixed contents (the compiled code's composable singletons). */
object EditorSingletons {
    /** The media carousel's add button. */
    @JvmField
    val addButtonIcon: (Composer, Int) -> Unit = { composer, _ ->
        callComposable(composer) { Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.cd_attach_media)) }
    }
}
