/*
 * Gives the material outlined notifications icon vector through one static accessor.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons.Outlined.Notifications: notifications on. */
object NotificationsOnIcon {
    /**
     * Static, so Java callers skip INSTANCE.
     */
    @JvmStatic
    fun a(): ImageVector = Icons.Outlined.Notifications
}
