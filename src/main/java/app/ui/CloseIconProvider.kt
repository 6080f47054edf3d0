package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * material-icons' Icons.Filled.Close: the close and remove icons ("Close", "Remove option").
 * (FeedTabAction also calls a setExpanded(pubkey, Boolean) under this name; not written here.)
 */
object CloseIconProvider {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Close

    @JvmStatic
    fun getIcon(): ImageVector = Icons.Filled.Close

    @JvmStatic
    fun create(): ImageVector = Icons.Filled.Close
}
