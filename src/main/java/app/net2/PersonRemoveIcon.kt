package app.net2

import androidx.compose.ui.graphics.vector.ImageVector

/** The outlined person-remove icon, built by its first user and kept here for the next draws. */
object PersonRemoveIcon {
    @JvmField
    var cachedIcon: ImageVector? = null
}
