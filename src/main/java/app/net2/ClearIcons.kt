package app.net2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Clear: closes a search field (the message search's toggle while it is open). */
object ClearIcons {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Clear
}
