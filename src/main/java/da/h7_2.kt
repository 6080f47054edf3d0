package da

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Settings file: the drawer's Settings entry icon (ContentLambda5, after drawer_settings). */
object h7_2 {
    /** Icons.Filled.Settings. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Settings
}
