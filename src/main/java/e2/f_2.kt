package e2

import androidx.compose.ui.graphics.vector.ImageVector

/** Compose's ImageVector. */
typealias f_2 = ImageVector
