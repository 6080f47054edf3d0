package androidx.camera.core.impl

import codec.CharConsumer
import com.google.android.gms.tasks.OnSuccessListener

/**
 * A merged listener class of which kind 29 is known: the QR scanner's success listener, which
 * hands the scan's result to the action [a] (a one-argument function). Kind 5 is an encoder's
 * output: each character it gets is appended to the StringBuilder [a].
 */
class d_2(@JvmField val a: Any?, @JvmField val kind: Int) : OnSuccessListener<Any?>, CharConsumer {
    override fun accept(c: Char) {
        (a as StringBuilder).append(c)
    }

    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        (a as (Any?) -> Any?).invoke(result)
    }
}
