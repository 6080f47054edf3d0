/*
 * Turns the pointer produced by a completed future into a BreezSdk through its FFI converter.
 */
package vallazo

import com.sun.jna.Pointer
import kotlin.jvm.internal.Lambda

internal object
    SdkBuildLiftSdk : Lambda<Any?>(1), Function1<Any?, Any?> {
        override fun invoke(pointer: Any?): Any? {
            return invoke(pointer as Pointer?)
        }

        fun invoke(pointer: Pointer?): BreezSdk {
            // A null pointer throws NullPointerException here, before lifting.
            return FfiConverterTypeBreezSdk.lift(pointer!!)
        }
    }
