package app.net2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the first engagement kind on the trending chips (reactions): material's filled Favorite. */
object FirstRoleIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Favorite
}
