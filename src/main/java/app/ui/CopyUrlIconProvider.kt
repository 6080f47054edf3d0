package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.ui.graphics.vector.ImageVector

/** The copy icon (material's filled ContentCopy): "Copy lightning address", and the copy buttons that turn into a check mark once copied. */
object CopyUrlIconProvider {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.ContentCopy

    @JvmStatic
    fun copyIcon(): ImageVector = Icons.Filled.ContentCopy
}
