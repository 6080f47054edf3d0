package app.tor

import functions.Action
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.u
import f1.*

class ValueSupplier(val holder: Any, val i:Int) : Action {
    /**
     * holder.a is read on each invocation, not captured at construction.
     */
    override fun invoke(): Any {
        when(i) {
            0x1 -> {
                return (holder as u).a
            }
            // JobCanceller's isActive: the flag box that stays true while jobs are being cancelled.
            0x4 -> {
                return (holder as Ref.BooleanRef).element
            }
            else -> {
               return (holder as u).a
            }
        }
    }
}
