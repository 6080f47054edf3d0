package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Schedule: the clock in front of "Scheduled for …" in the composer. */
object ScheduleIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Schedule
}
