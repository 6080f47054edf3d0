/*
 * Gives callers the filled Warning vector through one static getter.
 */
package app.net2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Warning: warnings (content marked sensitive). */
object WarningIcon {
    /**
     * JvmStatic lets Java call this as WarningIcon.getIcon() with no instance lookup.
     */
    @JvmStatic
    fun getIcon(): ImageVector = Icons.Filled.Warning
}
