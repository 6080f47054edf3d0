package screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/** The copy button's label (the QR dialog copies the shown key). */
object CopyButtons {
    @JvmField
    val copyLabel: (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
        callComposable(composer) { Text(stringResource(R.string.btn_copy)) }
    }
}
