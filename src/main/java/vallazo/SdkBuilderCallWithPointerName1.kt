package vallazo

import kotlin.jvm.internal.PropertyReference0Impl

// Bound reference to the simple name of a class, used when describing the object.
class
    SdkBuilderCallWithPointerName1(receiver: Any?) : PropertyReference0Impl(
        receiver,
        kotlin.reflect.KClass::class.java,
        "simpleName",
        "getSimpleName()Ljava/lang/String;",
        0,
    ) {
        // The receiver must be a KClass; simpleName is null for anonymous classes.
        override fun get(): Any? = (receiver as kotlin.reflect.KClass<*>).simpleName
    }
