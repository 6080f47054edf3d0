package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentPaste
import androidx.compose.ui.graphics.vector.ImageVector

/** The paste icon (material's filled ContentPaste), shown with the "Paste" action. */
object PasteIconProvider {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.ContentPaste
}
