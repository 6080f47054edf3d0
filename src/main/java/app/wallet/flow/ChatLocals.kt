package app.wallet.flow

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalClipboardManager

/** LocalClipboardManager under the name the key screen reads it by: the [ChatController] it copies through. */
object ChatLocals {
    @JvmField
    val controller: ProvidableCompositionLocal<ChatController> = LocalClipboardManager
}
