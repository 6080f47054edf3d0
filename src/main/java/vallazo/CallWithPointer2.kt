package vallazo

import kotlin.reflect.KClass

// Bound reference to the simple name of the receiver class.
class CallWithPointer2 {
    private val receiver: Any?
    constructor(receiver: Any?) {
        this.receiver = receiver
    }
    fun `get`() : Any? { 
        // Same cast as CallWithPointer1: non-KClass receivers throw, anonymous classes give null.
        return (this.receiver as KClass<*>).simpleName
    }
}
