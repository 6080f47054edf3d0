/*
 * Builds a native SdkBuilder from a config and two external signers. Each argument is lowered to
 * its FFI form and the constructor fills the status struct. The status is checked before the new
 * pointer is returned. The untyped invoke casts its status argument first.
 */
package vallazo

import kotlin.jvm.internal.Lambda

internal class
    SdkBuilderNewWithSignerRustCall(
        private val errorHandler: UniffiRustCallStatusErrorHandler<out Exception>,
        private val config: Config,
        private val breezSigner: ExternalBreezSigner,
        private val sparkSigner: ExternalSparkSigner,
    ) : Lambda<Any?>(1), Function1<Any?, Any?> {
        override fun invoke(status: Any?): Any? = invoke(status as UniffiRustCallStatusStruct.ByReference)

        fun invoke(status: UniffiRustCallStatusStruct.ByReference): Any? {
            val 
            // Arguments are lowered in the order config, Breez signer, Spark signer, which is the
            // constructor's parameter order.
            pointer = UniffiLib.uniffi_vallazo_fn_constructor_sdkbuilder_new_with_signer(
                FfiConverterTypeConfig.lower(
                        config,
                        ),
                        FfiConverterTypeExternalBreezSigner.lower(
                        breezSigner,
                        ),
                        FfiConverterTypeExternalSparkSigner.lower(
                        sparkSigner,
                        ),
                status,
            )

            // Checking the status here means callers get the pointer only after the status has
            // been inspected.
            uniffiCheckCallStatus(
                    errorHandler,
                    status,
                    )

            

                return pointer
        }
    }
