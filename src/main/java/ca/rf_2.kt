package ca

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.ContentCopy file, the copy icon ("Copy", cd_copy_npub). */
object rf_2 {
    /** Icons.Filled.ContentCopy. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.ContentCopy
}
