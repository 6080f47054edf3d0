package app.ui

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The cache of a material-icons vector (an icon file's private backing field). The callers build
 * the icon's path themselves the first time and keep it here.
 */
object bg {
    @JvmField
    var a: ImageVector? = null
}
