package vallazo

import kotlin.jvm.internal.Lambda

internal object
    SdkBuilderWithAccountNumberIgnore : Lambda<Any?>(1), Function1<Any?, Any?> {
        override fun invoke(value: Any?): Any? {
            // Any value but Unit fails the cast; the result is always Unit.
            invoke(value as kotlin.Unit)
            return Unit
        }

        fun invoke(value: kotlin.Unit) {
            // A void future has no value to lift.
        }
    }
