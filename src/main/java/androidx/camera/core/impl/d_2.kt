package androidx.camera.core.impl

import com.google.android.gms.tasks.OnSuccessListener

/**
 * A merged listener class of which kind 29 is known: the QR scanner's success listener, which
 * hands the scan's result to the action [a] (a one-argument function).
 */
class d_2(@JvmField val a: Any?, @JvmField val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        (a as (Any?) -> Any?).invoke(result)
    }
}
