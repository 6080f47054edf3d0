/*
 * Writes each invoked value, null included, into the shared reference, overwriting the last one.
 */
package coroutine.bridge

import kotlin.jvm.internal.Ref
import tor.control.EventListener2

class ErrorSetter(@JvmField val errorRef: Ref.ObjectRef<Any?>) : EventListener2 {
    override fun invoke(f: Any?) {
        errorRef.element = f
    }
}
