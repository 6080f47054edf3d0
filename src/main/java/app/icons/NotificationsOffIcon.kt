/*
 * Gives the material outlined notifications-off icon vector through one static accessor.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.NotificationsOff
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons.Outlined.NotificationsOff: notifications off. */
object NotificationsOffIcon {
    /**
     * Static, so Java callers skip INSTANCE.
     */
    @JvmStatic
    fun a(): ImageVector = Icons.Outlined.NotificationsOff
}
