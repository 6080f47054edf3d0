package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.ui.graphics.vector.ImageVector

/** The small icons beside a header's title: the drop-down marks of the feed and timeframe pickers, and the sort mark. */
object IconProvider {
    /** The drop-down mark beside the feed's title ("Change feed"). */
    @JvmStatic
    fun changeFeedIcon(): ImageVector = Icons.Filled.ArrowDropDown

    /** The drop-down mark beside the timeframe label ("Change timeframe"). */
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.ArrowDropDown

    /** The sort mark beside a list's sort label ("Sort"). */
    @JvmStatic
    fun sortIcon(): ImageVector = Icons.AutoMirrored.Filled.Sort
}
