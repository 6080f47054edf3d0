package app.net2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.PersonAdd: adding members to a list. */
object IconAddMembers {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.PersonAdd
}
