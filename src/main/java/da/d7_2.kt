package da

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Schedule file, the schedule icon ("Schedule post"). */
object d7_2 {
    /** Icons.Filled.Schedule. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Schedule
}
