/*
 * Hands callers the filled Share vector through one static getter.
 */
package app.net2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Share: share. */
object ShareIcon {
    /**
     * JvmStatic lets Java call this as ShareIcon.getIcon().
     */
    @JvmStatic
    fun getIcon(): ImageVector = Icons.Filled.Share
}
