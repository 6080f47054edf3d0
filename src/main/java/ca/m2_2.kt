package ca

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.AutoMirrored.Filled.ArrowBack file, the back arrow ("Back", cd_back). */
object m2_2 {
    /** Icons.AutoMirrored.Filled.ArrowBack. */
    @JvmStatic
    fun a(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
