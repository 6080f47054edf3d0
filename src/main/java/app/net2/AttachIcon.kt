/*
 * Gives callers the AttachFile vector through a single static getter.
 */
package app.net2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.AttachFile: the attach-media button. */
object AttachIcon {
    /**
     * JvmStatic lets Java call this as AttachIcon.getIcon() directly.
     */
    @JvmStatic
    fun getIcon(): ImageVector = Icons.Filled.AttachFile
}
