package app.net2

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The "add reaction" outline icon that the react buttons build in code on first use and keep
 * here (null until then).
 */
object ReactionIcons {
    @JvmStatic
    var addReaction: ImageVector? = null
}
