package app.graphics

import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of an info row (app.wallet.ui.InfoRows.InfoRow, ActionHandler's branch 13). */
class IconData(val vector: ImageVector, val description: String? = null)
