/*
 * Adapts one object to three callback interfaces, with kind deciding how the untyped target is
 * cast and used. accept records samples into the target for kind 1 and forwards them to another
 * handler otherwise. onComplete closes an image proxy for kind 0 or a barcode scanner otherwise,
 * whether the task succeeded or not. onSuccess passes the result on whatever the kind.
 */
package app.ui2

import androidx.camera.core.ImageProxy
import app.wallet.ui.ScanResultHandler
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanner
import f1.*
import la.a

/** Shared listener; [kind] selects how [target] is used. */
class CallbackAdapter(private val target: Any?, private val kind: Int) :
    OnCompleteListener<Any?>, d5.d_2<Any?>, OnSuccessListener<Any?> {
    override fun accept(t: Any?) {
        when (kind) {
            1 -> {
                val tracker = target as x6.h_2
                val sample = t as x6.a_2
                val entry = x6.g_2(sample.b, pc.a_2.t(sample.a, sample.c))
                tracker.c.add(entry)
                val threshold = tracker.j
                // The entry is always stored, but it also goes to tracker.a when the threshold
                // holds that fixed value or b reaches it: threshold 100 with b 150 passes it on, b
                // 50 only stores it.
                if (threshold == -9223372036854775807L || sample.b >= threshold) {
                    tracker.a(entry)
                }
            }
            else -> {
                (target as la.b0_2).a(t as x6.a_2)
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> {
                val imageProxy = target as ImageProxy
                imageProxy.close()
            }
            else -> {
                val scanner = target as BarcodeScanner
                scanner.close()
            }
        }
    }

    override fun onSuccess(result: Any?) {
        (target as ScanResultHandler).invoke(result)
    }
}
