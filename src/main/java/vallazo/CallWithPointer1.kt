package vallazo

import kotlin.reflect.KClass

// Bound reference to the simple name of the receiver class.
class CallWithPointer1 {
    private val receiver: Any?
    constructor(receiver: Any?) {
        this.receiver = receiver
    }
    fun `get`() : Any? { 
        // Throws ClassCastException unless the receiver is a KClass; anonymous classes give null.
        return (this.receiver as KClass<*>).simpleName
    }
}
