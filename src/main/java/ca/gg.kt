package ca

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.ArrowBack file, the back arrow described by cd_back. */
object gg {
    /** Icons.Filled.ArrowBack. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.ArrowBack
}
