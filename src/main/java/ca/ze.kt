package ca

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Add file, the add icon ("Add", "Create Emoji Set", cd_add_word). */
object ze {
    /** Icons.Filled.Add. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Add
}
