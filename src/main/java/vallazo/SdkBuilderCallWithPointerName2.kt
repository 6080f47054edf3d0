package vallazo

import kotlin.jvm.internal.PropertyReference0Impl

// Bound reference to the simple name of a class, used when describing the object.
class
    SdkBuilderCallWithPointerName2(receiver: Any?) : PropertyReference0Impl(
        receiver,
        kotlin.reflect.KClass::class.java,
        "simpleName",
        "getSimpleName()Ljava/lang/String;",
        0,
    ) {
        // Casts the receiver to KClass; anonymous classes give a null simpleName here.
        override fun get(): Any? = (receiver as kotlin.reflect.KClass<*>).simpleName
    }
