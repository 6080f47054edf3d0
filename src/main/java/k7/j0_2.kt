package k7

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler

/**
 * A merged class: with kind 3, firebase-encoders' encoder registry of ML Kit's binary log encoding
 * ([b] object encoders by class, [c] value encoders by class, [d] the fallback encoder); otherwise
 * datatransport's work scheduler, which hands on to the WorkScheduler [d] ([r] schedules an upload
 * for a transport context and attempt).
 */
class j0_2(@JvmField val kind: Int) {
    @JvmField
    val b: HashMap<Any?, Any?> = HashMap()

    @JvmField
    val c: HashMap<Any?, Any?> = HashMap()

    @JvmField
    var d: Any? = if (kind == 3) app.base.k() else null

    fun r(context: TransportContext, attempt: Int, force: Boolean) {
        (d as WorkScheduler).schedule(context, attempt, force)
    }
}
