package scanner

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import app.wallet.ui.ScanResultHandler
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.common.internal.CommonComponentRegistrar
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.common.internal.VisionCommonRegistrar
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Feeds a QR code picture through the scanning calls the app makes (InputImage.fromBitmap,
 * BarcodeScanning.getClient with the QR format, process) into the app's scan result handler
 * (ScanResultHandler kind 6, as the wallet's QR-from-image path uses it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrScanTest {

    private fun qrBitmap(content: String): Bitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300)
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }

    @Before
    fun initMlKit() {
        // What ML Kit's init provider does when the app starts on a device, with the registrars
        // that the vision AARs' manifests name.
        MlKitContext.initializeIfNeeded(
            RuntimeEnvironment.getApplication(),
            listOf(CommonComponentRegistrar(), VisionCommonRegistrar()))
    }

    @Test
    fun qrCodeImageIsDecoded() {
        val content = "lightning:lnbc10n1pjexample"
        val image = InputImage.fromBitmap(qrBitmap(content), 0)
        val options = BarcodeScannerOptions.Builder().setBarcodeFormats(256).build()
        val client = BarcodeScanning.getClient(options)
        // The app reads the result through a success listener on the main thread.
        var barcodes: List<Barcode> = emptyList()
        val scanned = ArrayList<Any?>()
        val handler = ScanResultHandler(6) { value -> scanned.add(value) }
        client.process(image).addOnSuccessListener(TaskExecutors.MAIN_THREAD) {
            barcodes = it
            handler.invoke(it)
        }
        shadowOf(Looper.getMainLooper()).idle()
        client.close()

        assertEquals(1, barcodes.size)
        assertEquals(content, barcodes[0].rawValue)
        assertEquals(Barcode.FORMAT_QR_CODE, barcodes[0].format)
        // The handler drops the payment URI prefix before handing the value on.
        assertEquals(listOf("lnbc10n1pjexample"), scanned)
    }

    @Test
    fun blankImageGivesNoBarcode() {
        val blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        blank.eraseColor(Color.WHITE)
        val task = BarcodeScanning.getClient().process(InputImage.fromBitmap(blank, 0))
        assertTrue(task.isSuccessful)
        assertTrue(task.result.isEmpty())
    }
}
