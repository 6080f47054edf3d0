package da

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Upload
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Upload file, the upload icon ("Upload image", cd_upload_avatar, cd_upload_banner). */
object g0_2 {
    /** Icons.Filled.Upload. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Upload
}
