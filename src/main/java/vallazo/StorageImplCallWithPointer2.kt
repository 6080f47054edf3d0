package vallazo

import kotlin.jvm.internal.PropertyReference0Impl
import kotlin.reflect.KClass

// Bound reference to the simple name of the receiver class.
class StorageImplCallWithPointer2(receiver: Any?) : PropertyReference0Impl(receiver,
        KClass::class.java, "simpleName", "getSimpleName()Ljava/lang/String;", 0) {
    /**
     * The cast throws if the receiver isn't a KClass, and anonymous classes yield null.
     */
    override fun get(): Any? = (receiver as KClass<*>).simpleName
}
