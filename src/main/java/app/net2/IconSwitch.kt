package app.net2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.SwapHoriz: switching accounts or lists (Java reads it as IconSwitchKt.getIconSwitch()). */
val IconSwitch: ImageVector
    get() = Icons.Filled.SwapHoriz
