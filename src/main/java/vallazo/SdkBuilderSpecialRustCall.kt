/*
 * Constructs a native SdkBuilder from a config and a seed. Both are lowered to FFI values, the
 * constructor fills the status struct, and the status is checked before the pointer is returned.
 */
package vallazo

import kotlin.jvm.internal.Lambda

internal class
    SdkBuilderSpecialRustCall(
        private val errorHandler: UniffiRustCallStatusErrorHandler<out Exception>,
        private val config: Config,
        private val seed: Seed,
    ) : Lambda<Any?>(1), Function1<Any?, Any?> {
        override fun invoke(status: Any?): Any? = invoke(status as UniffiRustCallStatusStruct.ByReference)

        fun invoke(status: UniffiRustCallStatusStruct.ByReference): Any? {
            val 
            // Config is lowered before seed, matching the constructor's argument order.
            pointer = UniffiLib.uniffi_vallazo_fn_constructor_sdkbuilder_new(
                FfiConverterTypeConfig.lower(
                        config,
                        ),
                        FfiConverterTypeSeed.lower(
                        seed,
                        ),
                status,
            )

            uniffiCheckCallStatus(
                    errorHandler,
                    status,
                    )

            

                return pointer
        }
    }
