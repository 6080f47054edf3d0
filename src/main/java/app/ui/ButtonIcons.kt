package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import joins.compose.callComposable

/** The icons of a key card's two buttons: show as QR code, copy. */
object ButtonIcons {
    @JvmField val first: (Composer, Int) -> Unit = IconOnly(Icons.Filled.QrCode, "QR code")
    @JvmField val second: (Composer, Int) -> Unit = IconOnly(Icons.Filled.ContentCopy, "Copy")

    /** An icon button's content: the icon alone. */
    class IconOnly(private val icon: ImageVector, private val description: String) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            callComposable(composer) { Icon(icon, contentDescription = description) }
        }
    }
}
