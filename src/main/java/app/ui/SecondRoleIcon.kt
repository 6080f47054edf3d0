package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the second engagement kind on the trending chips (replies): material's Reply. */
object SecondRoleIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.AutoMirrored.Filled.Reply
}
