package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.ui.graphics.vector.ImageVector

/** A material-icons file: the speech bubble beside a group message's "Comment" label (Icons.Outlined.ChatBubbleOutline). */
object r2_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Outlined.ChatBubbleOutline
}
