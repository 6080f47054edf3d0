package ca

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ViewStream
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.ViewStream file: the feed filter icon of the text-only filter. */
object mc {
    /** Icons.Filled.ViewStream. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.ViewStream
}
