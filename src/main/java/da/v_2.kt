package da

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.Error file: the leading icon of the "Wisp crashed" dialog (ActionLambda2 index 7). */
object v_2 {
    /** Icons.Filled.Error. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Error
}
