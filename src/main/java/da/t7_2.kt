package da

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Warning file, the warning icon ("Paste blocked ..."). */
object t7_2 {
    /** Icons.Filled.Warning. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Warning
}
