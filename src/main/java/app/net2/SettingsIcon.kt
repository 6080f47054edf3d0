/*
 * Gives callers the filled Settings vector through a single static getter.
 */
package app.net2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Settings: the settings icon. */
object SettingsIcon {
    /**
     * JvmStatic lets Java call this as SettingsIcon.get().
     */
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Settings
}
