package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import joins.compose.callComposable
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * QrCodeDialogs.kt's composables and helpers as their callers name them (QrCodeDialogs.X).
 */
object QrCodeDialogs {
    /**
     * The keys screen's public key QR dialog (KeyInfoContent): [QrCodeDialog] for [pubkeyHex] (its
     * npub as QR and text). The second argument is not shown: the keys screen fills that slot with
     * the account's nsec, and a private key must never be printed under the public key's QR.
     */
    @JvmStatic
    fun PublicKeyQrDialog(pubkeyHex: String, secondArg: String?, onDismiss: Function0<*>, composer: Composer, changed: Int) {
        callComposable(composer) {
            QrCodeDialog(pubkeyHex, null, { onDismiss.invoke() })
        }
    }

    /** encodeQrCode with its default mask (bit 1: the error correction level takes its default, H). */
    @JvmStatic
    fun encodeQrCode(content: String, errorCorrection: ErrorCorrectionLevel?, mask: Int): Bitmap =
        if ((mask and 2) != 0 || errorCorrection == null) app.ui.encodeQrCode(content) else app.ui.encodeQrCode(content, errorCorrection)
}
