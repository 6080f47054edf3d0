package da

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.Filled.AddPhotoAlternate file, the add-media icon ("Add media"). */
object e6_2 {
    /** Icons.Filled.AddPhotoAlternate. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.AddPhotoAlternate
}
