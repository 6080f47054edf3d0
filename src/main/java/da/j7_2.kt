package da

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Speed
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Speed file: the composer's proof-of-work toggle icon ("Proof of Work"). */
object j7_2 {
    /** Icons.Filled.Speed. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Speed
}
