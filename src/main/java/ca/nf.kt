package ca

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Outlined.Search file, the search field's leading icon ("Search topics"). */
object nf {
    /** Icons.Outlined.Search. */
    @JvmStatic
    fun a(): ImageVector = Icons.Outlined.Search
}
