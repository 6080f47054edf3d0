package ca

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AlternateEmail
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.AlternateEmail file, the receive page's Address tab icon (wallet_receive_address_tab). */
object sg {
    /** Icons.Filled.AlternateEmail. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.AlternateEmail
}
