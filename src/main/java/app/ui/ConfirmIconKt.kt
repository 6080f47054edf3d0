package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/** The check mark (material's filled Check) that the copy buttons show once their text was copied. */
object ConfirmIconKt {
    @JvmStatic
    fun confirmIcon(): ImageVector = Icons.Filled.Check
}
