package app.wallet.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R

/** Icon button contents that capture nothing. */
object IconContents {
    /** The remove button's icon of a people row. */
    @JvmField
    val ICON: @Composable () -> Unit = { Icon(Icons.Default.Close, contentDescription = stringResource(R.string.cd_remove_user)) }
}
