package ca

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Bolt file, the zap bolt ("Zap this stream"). */
object ff_2 {
    /** Icons.Filled.Bolt. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Bolt
}
