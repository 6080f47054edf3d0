package app.net2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Close: the close icon of the reply bar ("Cancel reply"). */
object IconCancelReply {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Close
}
