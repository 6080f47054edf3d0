/*
 * Shows a pubkey as a scannable QR code. The hex key is Bech32-encoded with the "npub" prefix, and
 * that string is drawn into a bitmap with ZXing. The dialog hands the result to KeyQrContent along
 * with the clipboard manager. Both steps are remembered under their inputs, so recomposition
 * doesn't encode again.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.nostr2.Bech32
import app.util.hexToBytes
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * Generate and display a QR code for the pubkey.
 */
@Composable
fun QrCodeDialog(
    pubkeyHex: String,
    displayName: String?,
    onDismiss: () -> Unit,
) {
    // Encoded again only when the pubkey changes.
    val npub = remember(pubkeyHex) { Bech32.encode("npub", pubkeyHex.hexToBytes()) }
    // Keyed on `npub`, so the bitmap is redrawn only when the encoded text changes.
    val qrBitmap =
        remember(npub) {
            encodeQrCode(npub)
        }
    val clipboardManager = LocalClipboardManager.current

    // Turning off the platform default width lets the content set its own width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) { KeyQrContent(onDismiss, qrBitmap, displayName, npub, clipboardManager, pubkeyHex) }
}

/** Renders [content] as a black-on-white QR code bitmap, requested at 512 px. */
fun encodeQrCode(
    content: String,
    errorCorrection: ErrorCorrectionLevel = ErrorCorrectionLevel.H,
): Bitmap {
    val hints = mapOf(EncodeHintType.ERROR_CORRECTION to errorCorrection)
    val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 512, 512, hints)
    // Sized from the matrix rather than assumed to be 512. RGB_565 has no alpha and uses 2 bytes
    // per pixel, so 512×512 is 512 KB.
    val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.RGB_565)
    for (x in 0 until matrix.width) {
        for (y in 0 until matrix.height) {
            // A set matrix bit is a dark module.
            bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }
    }
    return bitmap
}
