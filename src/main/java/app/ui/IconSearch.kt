package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Search: opens a search field (the message search's toggle while it is closed). */
object IconSearch {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Search
}
