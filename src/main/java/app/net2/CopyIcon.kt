package app.net2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.ContentCopy: the copy icon ("Copy npub", "Copy code"). */
object CopyIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.ContentCopy

    @JvmStatic
    fun create(): ImageVector = Icons.Filled.ContentCopy
}
