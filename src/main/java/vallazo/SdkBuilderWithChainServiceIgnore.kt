package vallazo

import kotlin.jvm.internal.Lambda

internal object
    SdkBuilderWithChainServiceIgnore : Lambda<Any?>(1), Function1<Any?, Any?> {
        override fun invoke(value: Any?): Any? {
            // A non-Unit value fails this cast; Unit is returned regardless.
            invoke(value as kotlin.Unit)
            return Unit
        }

        fun invoke(value: kotlin.Unit) {
            // A void future has no value to lift.
        }
    }
