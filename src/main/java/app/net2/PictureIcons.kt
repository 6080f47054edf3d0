package app.net2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddAPhoto
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.AddAPhoto: the "upload group picture" button. */
object PictureIcons {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.AddAPhoto
}
