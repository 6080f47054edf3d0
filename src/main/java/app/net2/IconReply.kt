/*
 * Supplies the auto-mirrored reply vector, which flips in right-to-left layouts, through one
 * static getter.
 */
package app.net2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.AutoMirrored.Filled.Reply: the reply icon. */
object IconReply {
    /**
     * Java calls this as IconReply.create() without going through INSTANCE.
     */
    @JvmStatic
    fun create(): ImageVector = Icons.AutoMirrored.Filled.Reply
}
