package app.net2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.ui.graphics.vector.ImageVector

/** The hide icon (material's filled VisibilityOff): "hide key" while a key is shown, anonymous zaps. */
object HiddenIcon {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.VisibilityOff
}
