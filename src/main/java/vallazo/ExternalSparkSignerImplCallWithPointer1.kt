package vallazo

import kotlin.reflect.KClass
import kotlin.jvm.internal.PropertyReference0Impl

// Bound reference to the simple name of a class.
internal class ExternalSparkSignerImplCallWithPointer1(
receiver: kotlin.Any?,
) : PropertyReference0Impl(
receiver, KClass::class.java, "simpleName",
"getSimpleName()Ljava/lang/String;", 0,
) {
    /**
     * The receiver must be a KClass or the cast throws; anonymous classes give null.
     */
    override fun get(): kotlin.Any? = (receiver as KClass<*>).simpleName
}
