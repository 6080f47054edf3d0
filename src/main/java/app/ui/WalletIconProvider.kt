package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.ui.graphics.vector.ImageVector

/** The wallet icon (material's filled AccountBalanceWallet). */
object WalletIconProvider {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.AccountBalanceWallet
}
