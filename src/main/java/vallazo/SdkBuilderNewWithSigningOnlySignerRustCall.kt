/*
 * Builds a native SdkBuilder from a config, a signing-only signer and a Spark signer. It lowers
 * each to FFI form, calls the constructor with the status struct, and checks that status before
 * returning the pointer.
 */
package vallazo

import kotlin.jvm.internal.Lambda

internal class
    SdkBuilderNewWithSigningOnlySignerRustCall(
        private val errorHandler: UniffiRustCallStatusErrorHandler<out Exception>,
        private val config: Config,
        private val breezSigner: ExternalSigningSigner,
        private val sparkSigner: ExternalSparkSigner,
    ) : Lambda<Any?>(1), Function1<Any?, Any?> {
        override fun invoke(status: Any?): Any? = invoke(status as UniffiRustCallStatusStruct.ByReference)

        fun invoke(status: UniffiRustCallStatusStruct.ByReference): Any? {
            val 
            // The field named breezSigner holds an ExternalSigningSigner, so it is lowered with
            // that type's converter rather than the Breez signer's.
            pointer = UniffiLib.uniffi_vallazo_fn_constructor_sdkbuilder_new_with_signing_only_signer(
                FfiConverterTypeConfig.lower(
                        config,
                        ),
                        FfiConverterTypeExternalSigningSigner.lower(
                        breezSigner,
                        ),
                        FfiConverterTypeExternalSparkSigner.lower(
                        sparkSigner,
                        ),
                status,
            )

            // The status is inspected before the pointer is handed back.
            uniffiCheckCallStatus(
                    errorHandler,
                    status,
                    )

            

                return pointer
        }
    }
