package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A material-icons file of its own (not ca.nf, which is Outlined.Search): its one caller,
 * app.ui2.ActionButtonContent, draws it as the keypad's confirm key (cd_confirm, 24dp) beside the
 * backspace key, so it is Icons.Filled.Check.
 */
object nf {
    /** Icons.Filled.Check. */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Check
}
