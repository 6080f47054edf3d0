package da

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Outlined.Delete file, the delete icon of delete_draft and remove_from_schedule. */
object s_2 {
    /** Icons.Outlined.Delete. */
    @JvmStatic
    fun a(): ImageVector = Icons.Outlined.Delete
}
