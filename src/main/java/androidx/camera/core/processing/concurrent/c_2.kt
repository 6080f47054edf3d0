package androidx.camera.core.processing.concurrent

import android.content.Context
import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs once the camera provider future completes. Kind 1 binds the QR scanner: a preview into
 * [view] and an image analysis whose analyzer hands each frame to the barcode scanner, with
 * [onScanned] taking the first value read. A failure to bind is shown through [error].
 */
class c_2(
    @JvmField val future: ListenableFuture<ProcessCameraProvider>,
    @JvmField val context: Context,
    @JvmField val owner: androidx.lifecycle.LifecycleOwner,
    @JvmField val view: PreviewView,
    @JvmField val error: f1.y0<Any?>,
    @JvmField val onScanned: be.c_2<Any?, Any?>,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        try {
            val provider = future.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(view.surfaceProvider)
            val options = BarcodeScannerOptions.Builder().setBarcodeFormats(256).build()
            val scanner = BarcodeScanning.getClient(options)
            // False while no code has been read; the analyzer drops frames once it is true.
            val scanning = mutableStateOf<Any?>(false)
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            val executor = Executors.newSingleThreadExecutor()
            analysis.setAnalyzer(
                executor,
                androidx.camera.core.processing.h_2(scanner, scanning, onScanned, kind))
            provider.unbindAll()
            lastExecutor?.shutdown()
            lastScanner?.close()
            lastExecutor = executor
            lastScanner = scanner
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    executor.shutdown()
                    scanner.close()
                }
            })
            provider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
        } catch (e: Exception) {
            Log.e("QrScanner", "Camera binding failed", e)
            error.value = "Camera error: ${e.message}"
        }
    }

    private companion object {
        var lastExecutor: ExecutorService? = null
        var lastScanner: BarcodeScanner? = null
    }
}
