package w2

import android.view.ScrollCaptureCallback
import android.view.ScrollCaptureSession
import androidx.compose.ui.unit.IntRect
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Compose ui's ComposeScrollCaptureCallback (internal to the library): [a] is its suspend
 * onScrollCaptureImageRequest(session, captureArea), which captures the area and gives back the
 * part captured; the library keeps it private, so it is reached through its static accessor.
 */
object d_2 {
    private val imageRequest by lazy {
        Class.forName("androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback").getMethod(
            "access\$onScrollCaptureImageRequest",
            Class.forName("androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback"),
            ScrollCaptureSession::class.java,
            IntRect::class.java,
            kotlin.coroutines.Continuation::class.java,
        )
    }

    suspend fun a(callback: ScrollCaptureCallback, session: ScrollCaptureSession, captureArea: IntRect): IntRect =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            imageRequest.invoke(null, callback, session, captureArea, continuation)
        }
}
