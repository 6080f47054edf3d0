package app.wallet.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.rtard.wisp.R

/** Surface contents that capture nothing. */
object SurfaceContents {
    /** The small round remove badge of a chosen item (app.ui2.WalletContentSlot): a close icon. */
    @JvmField
    val i: @Composable () -> Unit = { Icon(Icons.Default.Close, contentDescription = stringResource(R.string.cd_close), modifier = Modifier.padding(2.dp)) }
}
