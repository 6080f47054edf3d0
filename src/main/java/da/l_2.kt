package da

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Poll
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Poll file, the poll icon ("Add poll"). */
object l_2 {
    /** Icons.Filled.Poll. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Poll
}
