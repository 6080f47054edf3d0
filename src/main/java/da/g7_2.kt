package da

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * material-icons' Icons.Filled.Search file: the icon of the drawer entry before Messages
 * (ContentLambda5 index 20). The icon files' names run in the icons' name order (d7_2 Schedule,
 * h7_2 Settings, q7_2 Visibility), which puts this one just before Settings.
 */
object g7_2 {
    /** Icons.Filled.Search. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Search
}
