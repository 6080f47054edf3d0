/*
 * Frees the native SdkBuilder behind a stored pointer in one FFI call, then checks the status
 * struct and returns Unit.
 */
package vallazo

import com.sun.jna.Pointer
import kotlin.jvm.internal.Lambda

internal class
    SdkBuilderPointerDestroyerRustCall(
        private val errorHandler: UniffiRustCallStatusErrorHandler<out Exception>,
        private val ptr: Pointer,
    ) : Lambda<Any?>(1), Function1<Any?, Any?> {
        override fun invoke(status: Any?): Any? = invoke(status as UniffiRustCallStatusStruct.ByReference)

        fun invoke(status: UniffiRustCallStatusStruct.ByReference): Any {
            

            UniffiLib.uniffi_vallazo_fn_free_sdkbuilder(ptr,
                status,)

            // The check follows the free call, so any error the native side writes into the status
            // reaches the handler.
            uniffiCheckCallStatus(
                    errorHandler,
                    status,
                    )

            

                return Unit
        }
    }
