package da

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Visibility file, the show icon (a visible group). */
object q7_2 {
    /** Icons.Filled.Visibility. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Visibility
}
