package da

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Drafts
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Drafts file, the drafts icon (the drawer's and the drafts tab's). */
object a0_2 {
    /** Icons.Filled.Drafts. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Drafts
}
