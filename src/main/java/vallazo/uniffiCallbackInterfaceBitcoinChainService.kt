/*
 * Builds the table of native callbacks that lets Rust code call a Kotlin BitcoinChainService
 * implementation asynchronously. Each method object looks up the Kotlin service in
 * FfiConverterTypeBitcoinChainService.handleMap by the handle it receives, lifts the raw buffer
 * arguments into Kotlin values, and runs the suspend service method in a GlobalScope coroutine.
 * When the coroutine ends, it lowers the result or an error status and passes it, together with
 * uniffiCallbackData, to the supplied completion callback. The Job is stored in
 * uniffiForeignFutureHandleMap, and its handle is written into uniffiOutReturn. uniffiFree drops a
 * service handle, and register is the only place that hands the assembled vtable to the native
 * library.
 */
package vallazo

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Create the VTable using `object` instances
object uniffiCallbackInterfaceBitcoinChainService {
    /**
     * Completes the foreign future for getAddressUtxos with a sequence of Utxo values lowered into
     * a RustBuffer; the other method objects below follow the same steps and differ only in
     * arguments, result converter and completion callback type.
     */
    internal object getAddressUtxos: UniffiCallbackInterfaceBitcoinChainServiceMethod0 {
        override fun callback(uniffiHandle: Long, address: RustBufferStruct.ByValue,uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,uniffiCallbackData: Long,uniffiOutReturn: UniffiForeignFutureStruct, ) {
            // The service object is resolved from the handle on the calling thread, before any
            // coroutine starts, so the lookup runs synchronously inside this native callback.
            val uniffiObj = FfiConverterTypeBitcoinChainService.handleMap.get(uniffiHandle)
            // The suspend lambda defers the call: nothing runs here, and it is invoked only inside
            // the coroutine launched below, where the service's suspend method can be awaited.
            val makeCall = suspend {
                uniffiObj.`getAddressUtxos`(
                    FfiConverterString.lift(address),
                )
            }
            // On success the list is lowered with FfiConverterSequenceTypeUtxo and delivered to
            // uniffiFutureCallback, with uniffiCallbackData passed back unchanged as the first
            // argument.
            val uniffiHandleSuccess = { returnValue: List<Utxo> ->
                val rval = FfiConverterSequenceTypeUtxo.lower(returnValue)
                uniffiFutureCallback.callback(uniffiCallbackData, rval)
            }
            // Errors are split by type: a ChainServiceException is lowered with
            // FfiConverterTypeChainServiceError and reported with code 1, and any other Throwable
            // is reported with code 2 and only its toString text; for example,
            // IllegalStateException("timeout") becomes code 2 with a buffer holding
            // "java.lang.IllegalStateException: timeout".
            val uniffiHandleError = { error: Throwable ->
                when (error) {
                    is ChainServiceException -> {
                        val returnValue = FfiConverterTypeChainServiceError.lower(error)
                        val callStatus = UniffiRustCallStatusStruct.ByValue(
                            code = 1.toByte(),
                            errorBuf = returnValue,
                        )
                        // For code 1, errorBuf carries the lowered typed error instead of a
                        // result, so the completion callback receives a status rather than data.
                        uniffiFutureCallback.callback(uniffiCallbackData, callStatus)
                    }
                    else -> {
                        // For these errors the string is the only detail that crosses to the
                        // native side; the exception's type and stack trace are not carried over.
                        val callStatus = UniffiRustCallStatusStruct.ByValue(
                            code = 2.toByte(),
                            errorBuf = FfiConverterString.lower(error.toString()),
                        )
                        uniffiFutureCallback.callback(uniffiCallbackData, callStatus)
                    }
                }
            }
            // GlobalScope.launch returns at once, so this native callback does not wait for the
            // service call; the coroutine may start, and even complete, before the Job is stored
            // below.
            val job = GlobalScope.launch {
                try {
                    // Lowering happens inside the try, so an exception thrown while converting the
                    // result is also routed to uniffiHandleError.
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    // If the job is cancelled while suspended, the resulting CancellationException
                    // is an Exception too and is caught here like any other
                    // non-ChainServiceException.
                    uniffiHandleError(e)
                }
            }
            // The Job is stored under a Long handle, and the native side holds that handle, not
            // the Job object itself.
            val handle = uniffiForeignFutureHandleMap.insert(job)
            // The out-parameter receives the handle paired with
            // uniffiForeignFutureFreeImpl.INSTANCE, the function given to the native side
            // alongside that handle.
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureStruct.UniffiByValue(handle, uniffiForeignFutureFreeImpl.INSTANCE))
    }

}

    /**
     * This call also returns List<Utxo>, so its result is lowered with the same
     * FfiConverterSequenceTypeUtxo as getAddressUtxos, and its error handling is identical.
     */
    internal object getAddressTxos: UniffiCallbackInterfaceBitcoinChainServiceMethod1 {
        override fun callback(uniffiHandle: Long, address: RustBufferStruct.ByValue,uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,uniffiCallbackData: Long,uniffiOutReturn: UniffiForeignFutureStruct, ) {
            val uniffiObj = FfiConverterTypeBitcoinChainService.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`getAddressTxos`(
                    FfiConverterString.lift(address),
                )
            }
            val uniffiHandleSuccess = { returnValue: List<Utxo> ->
                val rval = FfiConverterSequenceTypeUtxo.lower(returnValue)
                uniffiFutureCallback.callback(uniffiCallbackData, rval)
            }
            val uniffiHandleError = { error: Throwable ->
                when (error) {
                    is ChainServiceException -> {
                        val returnValue = FfiConverterTypeChainServiceError.lower(error)
                        val callStatus = UniffiRustCallStatusStruct.ByValue(
                            code = 1.toByte(),
                            errorBuf = returnValue,
                        )
                        uniffiFutureCallback.callback(uniffiCallbackData, callStatus)
                    }
                    else -> {
                        val callStatus = UniffiRustCallStatusStruct.ByValue(
                            code = 2.toByte(),
                            errorBuf = FfiConverterString.lower(error.toString()),
                        )
                        uniffiFutureCallback.callback(uniffiCallbackData, callStatus)
                    }
                }
            }
            val job = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    uniffiHandleError(e)
                }
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureStruct.UniffiByValue(handle, uniffiForeignFutureFreeImpl.INSTANCE))
    }

}

    /**
     * Takes a transaction id string and completes with a single TxStatus lowered by
     * FfiConverterTypeTxStatus.
     */
    internal object getTransactionStatus: UniffiCallbackInterfaceBitcoinChainServiceMethod2 {
        override fun callback(uniffiHandle: Long, txid: RustBufferStruct.ByValue,uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,uniffiCallbackData: Long,uniffiOutReturn: UniffiForeignFutureStruct, ) {
            val uniffiObj = FfiConverterTypeBitcoinChainService.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`getTransactionStatus`(
                    FfiConverterString.lift(txid),
                )
            }
            val uniffiHandleSuccess = { returnValue: TxStatus ->
                val rval = FfiConverterTypeTxStatus.lower(returnValue)
                uniffiFutureCallback.callback(uniffiCallbackData, rval)
            }
            val uniffiHandleError = { error: Throwable ->
                when (error) {
                    is ChainServiceException -> {
                        val returnValue = FfiConverterTypeChainServiceError.lower(error)
                        val callStatus = UniffiRustCallStatusStruct.ByValue(
                            code = 1.toByte(),
                            errorBuf = returnValue,
                        )
                        uniffiFutureCallback.callback(uniffiCallbackData, callStatus)
                    }
                    else -> {
                        val callStatus = UniffiRustCallStatusStruct.ByValue(
                            code = 2.toByte(),
                            errorBuf = FfiConverterString.lower(error.toString()),
                        )
                        uniffiFutureCallback.callback(uniffiCallbackData, callStatus)
                    }
                }
            }
            val job = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    uniffiHandleError(e)
                }
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureStruct.UniffiByValue(handle, uniffiForeignFutureFreeImpl.INSTANCE))
    }

}

    /**
     * Success lowers the returned String with FfiConverterString, the same converter that code 2
     * errors use for their message text.
     */
    internal object getTransactionHex: UniffiCallbackInterfaceBitcoinChainServiceMethod3 {
        override fun callback(uniffiHandle: Long, txid: RustBufferStruct.ByValue,uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,uniffiCallbackData: Long,uniffiOutReturn: UniffiForeignFutureStruct, ) {
            val uniffiObj = FfiConverterTypeBitcoinChainService.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`getTransactionHex`(
                    FfiConverterString.lift(txid),
                )
            }
            val uniffiHandleSuccess = { returnValue: String ->
                val rval = FfiConverterString.lower(returnValue)
                uniffiFutureCallback.callback(uniffiCallbackData, rval)
            }
            val uniffiHandleError = { error: Throwable ->
                when (error) {
                    is ChainServiceException -> {
                        val returnValue = FfiConverterTypeChainServiceError.lower(error)
                        val callStatus = UniffiRustCallStatusStruct.ByValue(
                            code = 1.toByte(),
                            errorBuf = returnValue,
                        )
                        uniffiFutureCallback.callback(uniffiCallbackData, callStatus)
                    }
                    else -> {
                        val callStatus = UniffiRustCallStatusStruct.ByValue(
                            code = 2.toByte(),
                            errorBuf = FfiConverterString.lower(error.toString()),
                        )
                        uniffiFutureCallback.callback(uniffiCallbackData, callStatus)
                    }
                }
            }
            val job = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    uniffiHandleError(e)
                }
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureStruct.UniffiByValue(handle, uniffiForeignFutureFreeImpl.INSTANCE))
    }

}

    /**
     * The only method with two arguments: the txid buffer and the output index vout, which arrives
     * as a JVM Int and is passed through FfiConverterUInt.lift before the call.
     */
    internal object getOutspend: UniffiCallbackInterfaceBitcoinChainServiceMethod4 {
        override fun callback(uniffiHandle: Long, txid: RustBufferStruct.ByValue,vout: Int,uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,uniffiCallbackData: Long,uniffiOutReturn: UniffiForeignFutureStruct, ) {
            val uniffiObj = FfiConverterTypeBitcoinChainService.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`getOutspend`(
                    FfiConverterString.lift(txid),
                    FfiConverterUInt.lift(vout),
                )
            }
            // The result is nullable, and FfiConverterOptionalTypeOutspend lowers both a present
            // Outspend and null into the buffer sent back.
            val uniffiHandleSuccess = { returnValue: Outspend? ->
                val rval = FfiConverterOptionalTypeOutspend.lower(returnValue)
                uniffiFutureCallback.callback(uniffiCallbackData, rval)
            }
            val uniffiHandleError = { error: Throwable ->
                when (error) {
                    is ChainServiceException -> {
                        val returnValue = FfiConverterTypeChainServiceError.lower(error)
                        val callStatus = UniffiRustCallStatusStruct.ByValue(
                            code = 1.toByte(),
                            errorBuf = returnValue,
                        )
                        uniffiFutureCallback.callback(uniffiCallbackData, callStatus)
                    }
                    else -> {
                        val callStatus = UniffiRustCallStatusStruct.ByValue(
                            code = 2.toByte(),
                            errorBuf = FfiConverterString.lower(error.toString()),
                        )
                        uniffiFutureCallback.callback(uniffiCallbackData, callStatus)
                    }
                }
            }
            val job = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    uniffiHandleError(e)
                }
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureStruct.UniffiByValue(handle, uniffiForeignFutureFreeImpl.INSTANCE))
    }

}

    /**
     * Lifts the transaction string from its buffer and passes it to the service; completion goes
     * through a UniffiForeignFutureCompleteVoid rather than the RustBuffer completion the other
     * methods use.
     */
    internal object broadcastTransaction: UniffiCallbackInterfaceBitcoinChainServiceMethod5 {
        override fun callback(uniffiHandle: Long, tx: RustBufferStruct.ByValue,uniffiFutureCallback: UniffiForeignFutureCompleteVoid,uniffiCallbackData: Long,uniffiOutReturn: UniffiForeignFutureStruct, ) {
            val uniffiObj = FfiConverterTypeBitcoinChainService.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`broadcastTransaction`(
                    FfiConverterString.lift(tx),
                )
            }
            // The Unit result carries nothing to lower, so null is sent as the value alongside
            // uniffiCallbackData.
            val uniffiHandleSuccess = { _: Unit ->
                val rval = null
                uniffiFutureCallback.callback(uniffiCallbackData, rval)
            }
            val uniffiHandleError = { error: Throwable ->
                when (error) {
                    is ChainServiceException -> {
                        val returnValue = FfiConverterTypeChainServiceError.lower(error)
                        val callStatus = UniffiRustCallStatusStruct.ByValue(
                            code = 1.toByte(),
                            errorBuf = returnValue,
                        )
                        uniffiFutureCallback.callback(uniffiCallbackData, callStatus)
                    }
                    else -> {
                        val callStatus = UniffiRustCallStatusStruct.ByValue(
                            code = 2.toByte(),
                            errorBuf = FfiConverterString.lower(error.toString()),
                        )
                        uniffiFutureCallback.callback(uniffiCallbackData, callStatus)
                    }
                }
            }
            val job = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    uniffiHandleError(e)
                }
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureStruct.UniffiByValue(handle, uniffiForeignFutureFreeImpl.INSTANCE))
    }

}

    /**
     * Takes no arguments beyond the service handle, so the suspend lambda calls the method with an
     * empty argument list and lowers the RecommendedFees it returns.
     */
    internal object recommendedFees: UniffiCallbackInterfaceBitcoinChainServiceMethod6 {
        override fun callback(uniffiHandle: Long, uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,uniffiCallbackData: Long,uniffiOutReturn: UniffiForeignFutureStruct, ) {
            val uniffiObj = FfiConverterTypeBitcoinChainService.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`recommendedFees`(
                )
            }
            val uniffiHandleSuccess = { returnValue: RecommendedFees ->
                val rval = FfiConverterTypeRecommendedFees.lower(returnValue)
                uniffiFutureCallback.callback(uniffiCallbackData, rval)
            }
            val uniffiHandleError = { error: Throwable ->
                when (error) {
                    is ChainServiceException -> {
                        val returnValue = FfiConverterTypeChainServiceError.lower(error)
                        val callStatus = UniffiRustCallStatusStruct.ByValue(
                            code = 1.toByte(),
                            errorBuf = returnValue,
                        )
                        uniffiFutureCallback.callback(uniffiCallbackData, callStatus)
                    }
                    else -> {
                        val callStatus = UniffiRustCallStatusStruct.ByValue(
                            code = 2.toByte(),
                            errorBuf = FfiConverterString.lower(error.toString()),
                        )
                        uniffiFutureCallback.callback(uniffiCallbackData, callStatus)
                    }
                }
            }
            val job = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    uniffiHandleError(e)
                }
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureStruct.UniffiByValue(handle, uniffiForeignFutureFreeImpl.INSTANCE))
    }

}

    /**
     * Called with a service handle rather than a future handle; it removes that service's entry
     * from handleMap and does not touch uniffiForeignFutureHandleMap or any running Job.
     */
    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeBitcoinChainService.handleMap.remove(handle)
        }
    }

    /**
     * The constructor arguments are positional, so this order must match the parameter order of
     * UniffiVTableCallbackInterfaceBitcoinChainServiceStruct, and swapping two entries would bind
     * a method to the wrong slot; as a val of this singleton, the struct stays reachable for as
     * long as the object is loaded.
     */
    internal val vtable = UniffiVTableCallbackInterfaceBitcoinChainServiceStruct(
        getAddressUtxos,
        getAddressTxos,
        getTransactionStatus,
        getTransactionHex,
        getOutspend,
        broadcastTransaction,
        recommendedFees,
        uniffiFree,
        )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // Passes the single vtable instance to the native library, so every native call made
        // through it reaches the method objects above.
        lib.uniffi_vallazo_fn_init_callback_vtable_bitcoinchainservice(vtable)
    }
}
