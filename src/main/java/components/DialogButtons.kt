package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/** A dialog's confirm button label. */
object DialogButtons {
    @JvmField
    val confirmLabel: (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
        callComposable(composer) { Text(stringResource(R.string.btn_ok)) }
    }
}
