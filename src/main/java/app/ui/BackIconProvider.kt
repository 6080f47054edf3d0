/*
 * Supplies the auto-mirrored back arrow through a single accessor, create. It is the same icon
 * ArrowBackIcon hands out.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' Icons.AutoMirrored.Filled.ArrowBack: the back arrow. */
object BackIconProvider {
    @JvmStatic
    fun create(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
