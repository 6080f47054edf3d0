package app.tor

import functions.Action
import kotlin.jvm.internal.u
import f1.*

class ValueSupplier(val holder: u, val i:Int) : Action {
    /**
     * holder.a is read on each invocation, not captured at construction.
     */
    override fun invoke(): Any {
        when(i) {
            0x1 -> {
                return holder.a
            }
            else -> {
               return holder.a
            }
        }
    }
}
