package da

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Public
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Public file, the public-group icon. */
object l6_2 {
    /** Icons.Filled.Public. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Public
}
