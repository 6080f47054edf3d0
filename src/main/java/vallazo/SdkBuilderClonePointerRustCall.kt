/*
 * Clones the native SdkBuilder in one FFI call, using the builder's current pointer and a
 * caller-supplied status struct. The error handler then checks that status before the clone's
 * pointer is returned.
 */
package vallazo

import kotlin.jvm.internal.Lambda

internal class
    SdkBuilderClonePointerRustCall(
        private val errorHandler: UniffiRustCallStatusErrorHandler<out Exception>,
        private val builder: SdkBuilder,
    ) : Lambda<Any?>(1), Function1<Any?, Any?> {
        override fun invoke(status: Any?): Any? = invoke(status as UniffiRustCallStatusStruct.ByReference)

        fun invoke(status: UniffiRustCallStatusStruct.ByReference): Any? {
            // A null builder pointer throws NullPointerException before any native call is made.
            val builderPointer =                 builder.pointer!!

            val result =
            UniffiLib.uniffi_vallazo_fn_clone_sdkbuilder(
                    builderPointer,
                status,
                )

            // The check runs after the call and before the return, so the status is inspected
            // before the pointer leaves this method.
            uniffiCheckCallStatus(
                    errorHandler,
                    status,
                    )

            

                return result
        }
    }
