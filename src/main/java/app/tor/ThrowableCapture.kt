/*
 * Collects errors into one shared ref: the first ContextException is stored and each later one is
 * attached to it as suppressed, so a single exception carries them all. The value of i does not
 * change the behaviour.
 */
package app.tor

import kotlin.jvm.internal.Ref
import tor.control.ContextException
import tor.control.EventLevels

class ThrowableCapture(val ref: Ref.ObjectRef<ContextException?>, val i:Int) : EventLevels {
    override fun invoke(p1: Any?) {
        when(i) {
            else -> {
                val ex = p1 as ContextException
                val failure = ref.element

                failure?.let {
                    (failure).addSuppressed(ex)
                } ?: run {
                    ref.element = ex
                }
            }
        }
    }
}
