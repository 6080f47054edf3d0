package ca

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.MoreVert file, the more-options icon (cd_more_options). */
object jg {
    /** Icons.Filled.MoreVert. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.MoreVert
}
