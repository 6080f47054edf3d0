/*
 * Copies each non-null value it receives into the shared reference, replacing the last one.
 */
package coroutine.bridge

import kotlin.jvm.internal.Ref
import tor.control.SuccessHandler

class ValueSetter(@JvmField val valueRef: Ref.ObjectRef<Any?>) : SuccessHandler {
    override fun invoke(s: Any) {
        valueRef.element = s
    }
}
