package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The cached Outlined.History icon (built on first use by the wallet setup screen, WalletContentSlot). */
object ImageVectorHolder {
    @JvmField
    var a: ImageVector? = null
}
