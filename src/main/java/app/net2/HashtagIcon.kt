package app.net2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Tag
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Tag: the hashtag icon (the hashtag picker). */
object HashtagIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Tag
}
