package da

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Lock file, the private-group icon. */
object k6_2 {
    /** Icons.Filled.Lock. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Lock
}
