package ca

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.AutoMirrored.Filled.Send file, the send icon (cd_send). */
object s2 {
    /** Icons.AutoMirrored.Filled.Send. */
    @JvmStatic
    fun a(): ImageVector = Icons.AutoMirrored.Filled.Send
}
