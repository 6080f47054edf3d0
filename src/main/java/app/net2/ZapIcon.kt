package app.net2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Bolt
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Outlined.Bolt: the zap button's icon when no painter style is chosen. */
val ZapIcon: ImageVector
    get() = Icons.Outlined.Bolt
