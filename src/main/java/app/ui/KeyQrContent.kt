package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ClipboardManager

/**
 * The key QR dialog's card (app.ui2.KeyQrContent, kind 1: the QR card body on a surface): the QR
 * code of [npub], the account's [displayName], and the buttons that copy the key or close
 * ([onDismiss]).
 */
@Composable
fun KeyQrContent(
    onDismiss: () -> Unit,
    qrBitmap: Bitmap,
    displayName: String?,
    npub: String,
    clipboard: ClipboardManager,
    pubkeyHex: String,
) {
    app.ui2.KeyQrContent(onDismiss, qrBitmap, displayName, npub, clipboard, pubkeyHex, 1).invoke(currentComposer, 0)
}
