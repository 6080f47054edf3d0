package app.net2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AddReaction
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Outlined.AddReaction: the react button of a note's action row. */
val ReactIcon: ImageVector
    get() = Icons.Outlined.AddReaction
