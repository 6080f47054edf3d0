package ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * material-icons' Icons.Filled.Check. Its caller, app.wallet.ui.LabelContent, draws it at 18dp
 * (a filter chip's icon size) without a description as the leading icon of the selected chip of
 * each feed-kind tab (list, hashtags, people), one icon for all of them: the chips' check mark.
 */
object EmptyStateIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Check
}
