package ca

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Search file, the search icon (cd_search_authors). */
object wg {
    /** Icons.Filled.Search. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Search
}
