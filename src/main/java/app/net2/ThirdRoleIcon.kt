package app.net2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the third engagement kind on the trending chips (reposts): material's filled Repeat. */
object ThirdRoleIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Repeat
}
