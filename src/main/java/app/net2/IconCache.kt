package app.net2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.ui.graphics.vector.ImageVector

/** The show icon (material's filled Visibility): "show key", "reveal private key", public zaps. */
object IconCache {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Visibility

    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Visibility
}
