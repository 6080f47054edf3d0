package da

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Bookmark file, the bookmarks row's icon (the groups list's global bookmarks). */
object o_2 {
    /** Icons.Filled.Bookmark. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Bookmark
}
