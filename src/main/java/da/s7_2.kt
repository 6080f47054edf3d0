package da

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Wallet
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Wallet file, the wallet icon (wallet welcome card, wallet rows). */
object s7_2 {
    /** Icons.Filled.Wallet. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Wallet
}
