package screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/** The assign-role dialog's fixed contents: the role field's label. */
object RoleDialogSingletons {
    @JvmField
    val label: (Composer, Int) -> Unit = { composer, _ ->
        callComposable(composer) { Text(stringResource(R.string.label_roles)) }
    }
}
