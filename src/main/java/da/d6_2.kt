package da

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Hub
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Hub file: the icon before the connected-relay count (red at 0). */
object d6_2 {
    /** Icons.Filled.Hub. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Hub
}
