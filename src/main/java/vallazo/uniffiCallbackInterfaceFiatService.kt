/*
 * Exposes a Kotlin FiatService implementation to Rust as a callback interface. Rust calls a vtable
 * entry with an object handle and a completion callback. The entry looks up the registered object,
 * runs its suspend method on a launched coroutine and reports back through the completion
 * callback. Results are lowered into a RustBuffer with a fresh call status, and failures into a
 * status code plus payload. The launched Job is stored in a foreign-future handle map and returned
 * through the out parameter so Rust can free it later. register must run before Rust can call any
 * entry.
 */
package vallazo

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal object uniffiCallbackInterfaceFiatService {
    internal object fetchFiatCurrencies: UniffiCallbackInterfaceFiatServiceMethod0 {
        @OptIn(DelicateCoroutinesApi::class)
        override fun callback(`uniffiHandle`: Long,uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,uniffiCallbackData: Long,uniffiOutReturn: UniffiForeignFutureStruct, ) {
            // The handle must refer to an object already stored in
            // FfiConverterTypeFiatService.handleMap, and the cast requires that object to be a
            // FiatService.
            val uniffiObj = FfiConverterTypeFiatService.handleMap.get(uniffiHandle) as FiatService
            // Wrapping the call in a suspend lambda lets it run inside the coroutine launched
            // below, so this callback returns to Rust without waiting for the result.
            val makeCall = suspend {
                uniffiObj.`fetchFiatCurrencies`(
                )
            }
            // Pairs the lowered list with a newly allocated call status, and write() copies the
            // struct's fields into native memory before Rust reads them.
            val uniffiHandleSuccess = { returnValue: List<FiatCurrency> ->
                val uniffiRustBuffer = FfiConverterSequenceTypeFiatCurrency.lower(returnValue)
                val uniffiForeignFutureResult = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
                    uniffiRustBuffer,
                    UniffiRustCallStatusHelper.allocValue()
                )
                uniffiForeignFutureResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiForeignFutureResult)
            }

            // On failure the return slot holds a freshly allocated RustBuffer value, and the
            // meaningful data travels in the status code and its payload.
            val uniffiHandleError = { callStatus: UniffiRustCallStatusStruct.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
                        RustBufferHelper.allocValue(),
                        callStatus
                    )
                )
            }

            // GlobalScope ties the job to no Kotlin lifecycle, so it runs until the service call
            // finishes or the job is cancelled through its handle.
            val uniffiJob = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    // Status 1 carries a lowered ServiceConnectivityError, status 2 an unexpected error message
                    if (e is ServiceConnectivityException) {
                        uniffiHandleError(
                            UniffiRustCallStatusStruct.ByValue(
                                1.toByte(),
                                FfiConverterTypeServiceConnectivityError.lower(e)
                            )
                        )
                    } else {
                        uniffiHandleError(
                            UniffiRustCallStatusStruct.ByValue(
                                2.toByte(),
                                FfiConverterString.lower(e.toString())
                            )
                        )
                    }
                }
            }
            // Storing the Job yields the handle Rust keeps for this future, and
            // uniffiForeignFutureFreeImpl is the function Rust is given to call with that handle.
            val uniffiForeignFuture = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFutureStruct.UniffiByValue(uniffiForeignFuture, uniffiForeignFutureFreeImpl.INSTANCE)
            )
        }
    }
    /**
     * Follows the same flow as fetchFiatCurrencies, except that the success value is a List<Rate>
     * lowered with FfiConverterSequenceTypeRate.
     */
    internal object fetchFiatRates: UniffiCallbackInterfaceFiatServiceMethod1 {
        @OptIn(DelicateCoroutinesApi::class)
        override fun callback(`uniffiHandle`: Long,uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,uniffiCallbackData: Long,uniffiOutReturn: UniffiForeignFutureStruct, ) {
            val uniffiObj = FfiConverterTypeFiatService.handleMap.get(uniffiHandle) as FiatService
            val makeCall = suspend {
                uniffiObj.`fetchFiatRates`(
                )
            }
            val uniffiHandleSuccess = { returnValue: List<Rate> ->
                val uniffiRustBuffer = FfiConverterSequenceTypeRate.lower(returnValue)
                val uniffiForeignFutureResult = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
                    uniffiRustBuffer,
                    UniffiRustCallStatusHelper.allocValue()
                )
                uniffiForeignFutureResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiForeignFutureResult)
            }

            val uniffiHandleError = { callStatus: UniffiRustCallStatusStruct.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
                        RustBufferHelper.allocValue(),
                        callStatus
                    )
                )
            }

            val uniffiJob = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    // Status 1 carries a lowered ServiceConnectivityError, status 2 an unexpected error message
                    if (e is ServiceConnectivityException) {
                        uniffiHandleError(
                            UniffiRustCallStatusStruct.ByValue(
                                1.toByte(),
                                FfiConverterTypeServiceConnectivityError.lower(e)
                            )
                        )
                    } else {
                        uniffiHandleError(
                            UniffiRustCallStatusStruct.ByValue(
                                2.toByte(),
                                FfiConverterString.lower(e.toString())
                            )
                        )
                    }
                }
            }
            val uniffiForeignFuture = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFutureStruct.UniffiByValue(uniffiForeignFuture, uniffiForeignFutureFreeImpl.INSTANCE)
            )
        }
    }
    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Rust calls this when it drops its reference, and removing the entry means later
            // lookups of this handle no longer find the object.
            FfiConverterTypeFiatService.handleMap.remove(handle)
        }
    }

    /**
     * Bundles both method callbacks and the free callback into the single struct that register
     * passes to Rust.
     */
    internal val vtable = UniffiVTableCallbackInterfaceFiatServiceStruct(
        fetchFiatCurrencies,
        fetchFiatRates,
        uniffiFree
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // Because vtable is a field of this singleton object, it stays reachable for as long as
        // Rust may call through it.
        UniffiLib.uniffi_vallazo_fn_init_callback_vtable_fiatservice(vtable)
    }   
}
