/*
 * Holds one shared composable lambda that draws the close icon of the reply bar's cancel button.
 */
package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/** The reply bar's cancel button icon. */
object ReplyButtons {
    /**
     * The content description comes from R.string.btn_cancel, so accessibility services announce
     * it.
     */
    @JvmField
    val cancelIcon: (Composer, Int) -> Unit = { composer, _ ->
        callComposable(composer) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.btn_cancel)) }
    }
}
