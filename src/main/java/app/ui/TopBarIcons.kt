package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The list screens' top bar icons (WalletContent2 kind 6). */
object TopBarIcons {
    /** The action that clears the selection: a close mark. */
    @JvmField
    val action: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "Clear selection") }
}
