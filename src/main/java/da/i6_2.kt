package da

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowUp
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Outlined.KeyboardArrowUp file: the up arrow of a collapsible section (its down arrow is cached in h6). */
object i6_2 {
    /** Icons.Outlined.KeyboardArrowUp. */
    @JvmStatic
    fun a(): ImageVector = Icons.Outlined.KeyboardArrowUp
}
