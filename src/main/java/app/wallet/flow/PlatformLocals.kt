package app.wallet.flow

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalClipboardManager

/** Compose's platform composition locals, as the compiled screens read them (composer.consume). */
object PlatformLocals {
    /** LocalClipboardManager: the clipboard the profile screens copy through ([ChatController]). */
    @JvmField
    val chatController: ProvidableCompositionLocal<ChatController> = LocalClipboardManager
}
