/*
 * Hands out the auto-mirrored back arrow, which flips in right-to-left layouts. It offers three
 * accessor names that all return the same icon.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.AutoMirrored.Filled.ArrowBack: the back arrow of the top bars ("Back"). */
object ArrowBackIcon {
    @JvmStatic
    fun getIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    @JvmStatic
    fun get(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    @JvmStatic
    fun icon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
