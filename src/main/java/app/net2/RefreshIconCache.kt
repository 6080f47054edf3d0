package app.net2

import androidx.compose.ui.graphics.vector.ImageVector

/** The Outlined.Refresh icon once it is built (null until the first composition builds it). */
object RefreshIconCache {
    @JvmStatic
    var icon: ImageVector? = null
}
