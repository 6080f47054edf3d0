/*
 * Connects native code to a Kotlin ExternalSparkSigner implementation through a table of callback
 * objects that register hands to the native library. Each method entry looks up the signer by its
 * handle in FfiConverterTypeExternalSparkSigner.handleMap, lifts the native arguments, calls the
 * matching signer method and lowers the result back. isRemote answers at once through
 * out-parameters. Every other method entry starts a GlobalScope coroutine, stores its Job in
 * uniffiForeignFutureHandleMap, returns that handle straight away, and later reports success or
 * failure through the supplied completion callback together with the caller's callbackData.
 * uniffiFree removes a signer's handle from the map, and register must run before native code can
 * reach any of these entries.
 */
package vallazo

import com.sun.jna.ptr.ByteByReference

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds one singleton per callback slot. The nested objects have no fields, so all per-call state
 * lives in the closures built fresh inside each callback invocation.
 */
internal object uniffiCallbackInterfaceExternalSparkSigner {
    /**
     * Entries are passed by position, so their order must match the struct constructor's
     * parameters. The MethodN index each object implements runs from 0 to 16 in exactly this
     * order, and uniffiFree comes last as the 18th entry. Reordering this list would send a native
     * call to the wrong signer method. Because the struct is held in this object's field, the
     * memory handed to native code stays reachable for as long as the object does.
     */
    internal val vtable = UniffiVTableCallbackInterfaceExternalSparkSignerStruct(
        getIdentityPublicKey,
        getPublicKeyForLeaf,
        isRemote,
        getStaticDepositPublicKey,
        signAuthenticationChallenge,
        signMessage,
        signLeafRefundSpend,
        signFrost,
        prepareTransfer,
        prepareClaim,
        prepareLightningReceive,
        prepareStaticDeposit,
        startStaticDepositRefund,
        signStaticDepositRefund,
        signSparkInvoice,
        prepareTokenTransaction,
        prepareStaticDepositClaim,
        uniffiFree,
    )

    /**
     * Passes the vtable to the native library; until this runs, native code cannot reach the
     * Kotlin signer. Calling it again passes the same vtable instance, which is built once when
     * this object is initialised.
     */
    internal fun register(lib: UniffiLib) {
        lib.uniffi_vallazo_fn_init_callback_vtable_externalsparksigner(vtable)
    }

    /**
     * Slot 0 takes no argument besides the handle and completes with the signer's identity key as
     * a lowered PublicKeyBytes buffer. It shows the shape that every async slot below follows:
     * look up the object, build makeCall, build the success and error completions, launch, then
     * publish the job handle.
     */
    internal object getIdentityPublicKey : UniffiCallbackInterfaceExternalSparkSignerMethod0 {
        /**
         * Runs on the native caller's thread and returns as soon as the coroutine is launched and
         * the future handle is written; the signer's answer arrives later through
         * uniffiFutureCallback. uniffiCallbackData is not interpreted here and is passed back
         * unchanged in both completions, so the native side can match the answer to its pending
         * call.
         */
        override fun callback(`uniffiHandle`: Long,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutReturn`: UniffiForeignFutureStruct, ) {
            // The handle is resolved once, before the coroutine starts, so the coroutine closes
            // over this one signer object rather than over the handle.
            val uniffiObj = FfiConverterTypeExternalSparkSigner.handleMap.get(`uniffiHandle`)
            // Wrapping the call in a suspend lambda lets the signer's suspending method run inside
            // the launched coroutine instead of blocking this thread.
            val makeCall = suspend  { ->
                uniffiObj.getIdentityPublicKey()
            }
            // Unlike the other async entries, the PublicKeyBytes result is lowered here rather than in
            // makeCall. This call also runs inside the try below, so a lowering failure is still
            // reported through uniffiHandleError.
            val uniffiHandleSuccess = { returnValue: PublicKeyBytes ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    FfiConverterTypePublicKeyBytes.lower(returnValue),
                    UniffiRustCallStatusStruct.ByValue()
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            // A failed completion still carries a return buffer: RustBufferHelper.allocValue()
            // fills that field, and the status passed in carries the code and the error text.
            val uniffiHandleError = { uniffiCallStatus: UniffiRustCallStatusStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    RustBufferHelper.allocValue(),
                    uniffiCallStatus,
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            // The call runs on its own coroutine; the job's handle is returned to the caller
            val uniffiJob = GlobalScope.launch {
                // Both makeCall and the success handler run inside this try. An exception from the
                // signer, or from lowering its key, therefore leads to an error completion instead
                // of leaving the native future unanswered.
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    // Async slots receive no status struct from the caller, so the error status is
                    // built here inside the coroutine. Its code is set to 2 and errorBuf is filled
                    // with the exception text.
                    val uniffiCallStatus = UniffiRustCallStatusStruct.ByValue()
                    uniffiCallStatus.code = 2
                    // e.toString() gives the exception's class name followed by its message when
                    // one is set. For example, an IllegalStateException with the message "locked"
                    // becomes "java.lang.IllegalStateException: locked", which is then lowered as
                    // a string buffer.
                    uniffiCallStatus.errorBuf = FfiConverterString.lower(e.toString())
                    uniffiHandleError(uniffiCallStatus)
                }
            }
            // The job is registered only after launch returns, so the coroutine may already have
            // finished by this point. Completion does not depend on this entry, because it goes
            // through uniffiFutureCallback and uniffiCallbackData rather than through the handle.
            val uniffiFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            // Writing the out struct is the last step. It pairs the job handle with
            // uniffiForeignFutureFreeImpl.INSTANCE, and the native caller reads it once this
            // callback returns.
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureStruct.UniffiByValue(
                uniffiFutureHandle,
                uniffiForeignFutureFreeImpl.INSTANCE,
            ))
        }
    }

    /**
     * Slot 1 takes a leaf id buffer, lifts it as an ExternalTreeNodeId and completes with the
     * public key for that leaf. Unlike slot 0, the key is lowered inside makeCall, so the success
     * handler only forwards a buffer that is already built.
     */
    internal object getPublicKeyForLeaf : UniffiCallbackInterfaceExternalSparkSignerMethod1 {
        /**
         * leafId arrives as a RustBuffer by value and is read only inside the coroutine, after
         * this callback has already returned to the native caller.
         */
        override fun callback(`uniffiHandle`: Long,`leafId`: RustBufferStruct.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutReturn`: UniffiForeignFutureStruct, ) {
            val uniffiObj = FfiConverterTypeExternalSparkSigner.handleMap.get(`uniffiHandle`)
            // Lifting leafId and lowering the returned key both happen inside the suspend
            // block. That work therefore runs in the coroutine, and any failure in it becomes an
            // error completion rather than an exception on the native caller's thread.
            val makeCall = suspend  { ->
                uniffiObj.getPublicKeyForLeaf(FfiConverterTypeExternalTreeNodeId.lift(`leafId`)).let {
                    FfiConverterTypePublicKeyBytes.lower(it)
                }
            }
            // Receives a buffer that is already lowered and pairs it with a freshly built status
            // that this code leaves untouched. That untouched status is what distinguishes this
            // completion from the error one.
            val uniffiHandleSuccess = { returnValue: RustBufferStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    returnValue,
                    UniffiRustCallStatusStruct.ByValue(),
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            // Has the same shape as the success completion, but carries a filler return buffer and
            // the status built in the catch block.
            val uniffiHandleError = { uniffiCallStatus: UniffiRustCallStatusStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    RustBufferHelper.allocValue(),
                    uniffiCallStatus,
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            // A GlobalScope launch has no parent scope, so nothing here ties the job's lifetime to
            // the caller. The Job returned is the only handle to the work, and it is the value
            // placed in uniffiForeignFutureHandleMap.
            val uniffiJob = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    val uniffiCallStatus = UniffiRustCallStatusStruct.ByValue()
                    // On this path the code is always 2, whatever failed. The exception's type
                    // reaches the native side only as part of the text in errorBuf.
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.errorBuf = FfiConverterString.lower(e.toString())
                    uniffiHandleError(uniffiCallStatus)
                }
            }
            // Each invocation inserts its own job, so overlapping getPublicKeyForLeaf calls for
            // the same signer are tracked as separate futures.
            val uniffiFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureStruct.UniffiByValue(
                uniffiFutureHandle,
                uniffiForeignFutureFreeImpl.INSTANCE,
            ))
        }
    }

    /**
     * Slot 3 is the only async entry whose argument is a primitive rather than a buffer. The Int
     * index is lifted through FfiConverterUInt before the signer sees it, and the returned key is
     * lowered the same way as in slot 1.
     */
    internal object getStaticDepositPublicKey : UniffiCallbackInterfaceExternalSparkSignerMethod3 {
        override fun callback(`uniffiHandle`: Long,`index`: Int,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutReturn`: UniffiForeignFutureStruct, ) {
            // The lookup and the index are both captured before launch. The coroutine therefore
            // works with the values this call received, even if later calls arrive for the same
            // handle.
            val uniffiObj = FfiConverterTypeExternalSparkSigner.handleMap.get(`uniffiHandle`)
            // makeCall both calls the signer and lowers its PublicKeyBytes result, so a return
            // buffer exists only once the signer has answered.
            val makeCall = suspend  { ->
                uniffiObj.getStaticDepositPublicKey(FfiConverterUInt.lift(`index`)).let {
                    FfiConverterTypePublicKeyBytes.lower(it)
                }
            }
            val uniffiHandleSuccess = { returnValue: RustBufferStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    returnValue,
                    UniffiRustCallStatusStruct.ByValue(),
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            val uniffiHandleError = { uniffiCallStatus: UniffiRustCallStatusStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    RustBufferHelper.allocValue(),
                    uniffiCallStatus,
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            // Launched and registered like every other async slot. The index was captured as a
            // plain Int when makeCall was built.
            val uniffiJob = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    val uniffiCallStatus = UniffiRustCallStatusStruct.ByValue()
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.errorBuf = FfiConverterString.lower(e.toString())
                    uniffiHandleError(uniffiCallStatus)
                }
            }
            // The native caller receives this handle before it receives the key, which is
            // delivered later through uniffiFutureCallback.
            val uniffiFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureStruct.UniffiByValue(
                uniffiFutureHandle,
                uniffiForeignFutureFreeImpl.INSTANCE,
            ))
        }
    }

    /**
     * Slot 2 is the only synchronous entry. It runs the signer's non-suspending isRemote on the
     * native caller's thread and writes the answer through out-parameters, with no job, future
     * handle or completion callback involved.
     */
    internal object isRemote : UniffiCallbackInterfaceExternalSparkSignerMethod2 {
        /**
         * uniffiOutReturn receives the Boolean lowered to a byte. uniffiCallStatus is passed by
         * reference and is written only in the catch block, so on success it is left exactly as
         * the caller passed it.
         */
        override fun callback(`uniffiHandle`: Long,`uniffiOutReturn`: ByteByReference,uniffiCallStatus: UniffiRustCallStatusStruct.ByReference, ) {
            val uniffiObj = FfiConverterTypeExternalSparkSigner.handleMap.get(`uniffiHandle`)
            // Not a suspend lambda, unlike every other slot, because isRemote is called directly
            // and must return before this callback does.
            val makeCall = { ->
                uniffiObj.isRemote()
            }
            // writeReturn lowers the value with FfiConverterBoolean before storing it, so the out
            // byte changes only after isRemote has returned.
            val writeReturn = { value: Boolean ->
                uniffiOutReturn.uniffiSetValue(
                    FfiConverterBoolean.lower(value)
                )
            }

            // An exception here would surface on the native caller's thread, so it is caught in
            // place. The caller's status is changed directly instead of a new one being built, as
            // the async slots do.
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // When makeCall throws, writeReturn never runs. The out byte then keeps whatever
                // the caller put there, and only the status, code 2 plus errorBuf, describes the
                // outcome.
                uniffiCallStatus.code = 2
                uniffiCallStatus.errorBuf = FfiConverterString.lower(e.toString())
            }
        }
    }

    /**
     * Slot 9 lifts a PrepareClaimRequest record from the request buffer and completes with the
     * PrepareClaimResponse record lowered into a buffer.
     */
    internal object prepareClaim : UniffiCallbackInterfaceExternalSparkSignerMethod9 {
        override fun callback(`uniffiHandle`: Long,`request`: RustBufferStruct.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutReturn`: UniffiForeignFutureStruct, ) {
            val uniffiObj = FfiConverterTypeExternalSparkSigner.handleMap.get(`uniffiHandle`)
            // Lifting the request, calling prepareClaim and lowering the response form one step.
            // If any part throws, uniffiHandleSuccess is never reached and the error completion
            // reports the failure.
            val makeCall = suspend  { ->
                uniffiObj.prepareClaim(FfiConverterRecordPrepareClaimRequest.lift(`request`)).let {
                    FfiConverterRecordPrepareClaimResponse.lower(it)
                }
            }
            // Reached only when makeCall has returned, so returnValue is always a fully lowered
            // PrepareClaimResponse.
            val uniffiHandleSuccess = { returnValue: RustBufferStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    returnValue,
                    UniffiRustCallStatusStruct.ByValue(),
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            val uniffiHandleError = { uniffiCallStatus: UniffiRustCallStatusStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    RustBufferHelper.allocValue(),
                    uniffiCallStatus,
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            val uniffiJob = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    val uniffiCallStatus = UniffiRustCallStatusStruct.ByValue()
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.errorBuf = FfiConverterString.lower(e.toString())
                    uniffiHandleError(uniffiCallStatus)
                }
            }
            // Overlapping prepareClaim calls from native code each get their own entry here and
            // complete independently through their own callbackData.
            val uniffiFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureStruct.UniffiByValue(
                uniffiFutureHandle,
                uniffiForeignFutureFreeImpl.INSTANCE,
            ))
        }
    }

    /**
     * Slot 10 lifts a PrepareLightningReceiveRequest record from the request buffer and completes
     * with the signer's prepared receive value.
     */
    internal object prepareLightningReceive : UniffiCallbackInterfaceExternalSparkSignerMethod10 {
        override fun callback(`uniffiHandle`: Long,`request`: RustBufferStruct.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutReturn`: UniffiForeignFutureStruct, ) {
            val uniffiObj = FfiConverterTypeExternalSparkSigner.handleMap.get(`uniffiHandle`)
            // The request record is lifted inside the coroutine, so a buffer that cannot be read
            // produces an error completion rather than a synchronous failure.
            val makeCall = suspend  { ->
                uniffiObj.prepareLightningReceive(FfiConverterRecordPrepareLightningReceiveRequest.lift(`request`)).let {
                    // The response is lowered as the prepared lightning receive record.
                    FfiConverterTypeExternalPreparedLightningReceive.lower(it)
                }
            }
            val uniffiHandleSuccess = { returnValue: RustBufferStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    returnValue,
                    UniffiRustCallStatusStruct.ByValue(),
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            val uniffiHandleError = { uniffiCallStatus: UniffiRustCallStatusStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    RustBufferHelper.allocValue(),
                    uniffiCallStatus,
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            // GlobalScope.launch with no dispatcher runs on Dispatchers.Default, so the signer
            // call and both completions run on that shared pool rather than inline on the thread
            // that invoked this callback.
            val uniffiJob = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    val uniffiCallStatus = UniffiRustCallStatusStruct.ByValue()
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.errorBuf = FfiConverterString.lower(e.toString())
                    uniffiHandleError(uniffiCallStatus)
                }
            }
            val uniffiFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureStruct.UniffiByValue(
                uniffiFutureHandle,
                uniffiForeignFutureFreeImpl.INSTANCE,
            ))
        }
    }

    /**
     * Slot 11 lifts a PrepareStaticDepositRequest record and completes with the prepared static
     * deposit lowered by FfiConverterTypeExternalPreparedStaticDeposit.
     */
    internal object prepareStaticDeposit : UniffiCallbackInterfaceExternalSparkSignerMethod11 {
        override fun callback(`uniffiHandle`: Long,`request`: RustBufferStruct.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutReturn`: UniffiForeignFutureStruct, ) {
            val uniffiObj = FfiConverterTypeExternalSparkSigner.handleMap.get(`uniffiHandle`)
            val makeCall = suspend  { ->
                uniffiObj.prepareStaticDeposit(FfiConverterRecordPrepareStaticDepositRequest.lift(`request`)).let {
                    // The response is lowered as the prepared static deposit record.
                    FfiConverterTypeExternalPreparedStaticDeposit.lower(it)
                }
            }
            val uniffiHandleSuccess = { returnValue: RustBufferStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    returnValue,
                    UniffiRustCallStatusStruct.ByValue(),
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            // Every failure in this slot, whether from lifting, the signer or lowering, reaches
            // the native side with the same code. Only the errorBuf text tells them apart.
            val uniffiHandleError = { uniffiCallStatus: UniffiRustCallStatusStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    RustBufferHelper.allocValue(),
                    uniffiCallStatus,
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            val uniffiJob = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    val uniffiCallStatus = UniffiRustCallStatusStruct.ByValue()
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.errorBuf = FfiConverterString.lower(e.toString())
                    uniffiHandleError(uniffiCallStatus)
                }
            }
            // The future handle is published only after the job exists, so the native side never
            // receives a handle with no job behind it.
            val uniffiFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureStruct.UniffiByValue(
                uniffiFutureHandle,
                uniffiForeignFutureFreeImpl.INSTANCE,
            ))
        }
    }

    /**
     * Slot 16 is the last method slot and sits just before uniffiFree in the vtable. It lifts a
     * PrepareStaticDepositClaimRequest record and completes with the lowered prepared claim.
     */
    internal object prepareStaticDepositClaim : UniffiCallbackInterfaceExternalSparkSignerMethod16 {
        override fun callback(`uniffiHandle`: Long,`request`: RustBufferStruct.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutReturn`: UniffiForeignFutureStruct, ) {
            val uniffiObj = FfiConverterTypeExternalSparkSigner.handleMap.get(`uniffiHandle`)
            val makeCall = suspend  { ->
                uniffiObj.prepareStaticDepositClaim(FfiConverterRecordPrepareStaticDepositClaimRequest.lift(`request`)).let {
                    // The result is lowered as the prepared static deposit claim record.
                    FfiConverterTypeExternalPreparedStaticDepositClaim.lower(it)
                }
            }
            val uniffiHandleSuccess = { returnValue: RustBufferStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    returnValue,
                    UniffiRustCallStatusStruct.ByValue(),
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            val uniffiHandleError = { uniffiCallStatus: UniffiRustCallStatusStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    RustBufferHelper.allocValue(),
                    uniffiCallStatus,
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            val uniffiJob = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    val uniffiCallStatus = UniffiRustCallStatusStruct.ByValue()
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.errorBuf = FfiConverterString.lower(e.toString())
                    uniffiHandleError(uniffiCallStatus)
                }
            }
            // Registered like the other async slots; the native caller gets the handle now and the
            // claim record later.
            val uniffiFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureStruct.UniffiByValue(
                uniffiFutureHandle,
                uniffiForeignFutureFreeImpl.INSTANCE,
            ))
        }
    }

    /**
     * Slot 15 takes a PrepareTokenTransactionRequest record and returns a
     * PrepareTokenTransactionResponse record, both carried as RustBuffers.
     */
    internal object prepareTokenTransaction : UniffiCallbackInterfaceExternalSparkSignerMethod15 {
        override fun callback(`uniffiHandle`: Long,`request`: RustBufferStruct.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutReturn`: UniffiForeignFutureStruct, ) {
            val uniffiObj = FfiConverterTypeExternalSparkSigner.handleMap.get(`uniffiHandle`)
            // The response is lowered inside makeCall, so the success handler below only forwards
            // the buffer and adds a fresh status.
            val makeCall = suspend  { ->
                uniffiObj.prepareTokenTransaction(FfiConverterRecordPrepareTokenTransactionRequest.lift(`request`)).let {
                    FfiConverterRecordPrepareTokenTransactionResponse.lower(it)
                }
            }
            val uniffiHandleSuccess = { returnValue: RustBufferStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    returnValue,
                    UniffiRustCallStatusStruct.ByValue(),
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            val uniffiHandleError = { uniffiCallStatus: UniffiRustCallStatusStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    RustBufferHelper.allocValue(),
                    uniffiCallStatus,
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            // Any exception raised while lifting the token request is caught here like a signer
            // failure.
            val uniffiJob = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    val uniffiCallStatus = UniffiRustCallStatusStruct.ByValue()
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.errorBuf = FfiConverterString.lower(e.toString())
                    uniffiHandleError(uniffiCallStatus)
                }
            }
            val uniffiFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureStruct.UniffiByValue(
                uniffiFutureHandle,
                uniffiForeignFutureFreeImpl.INSTANCE,
            ))
        }
    }

    /**
     * Slot 8 lifts a PrepareTransferRequest record and completes with the lowered
     * PrepareTransferResponse record.
     */
    internal object prepareTransfer : UniffiCallbackInterfaceExternalSparkSignerMethod8 {
        override fun callback(`uniffiHandle`: Long,`request`: RustBufferStruct.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutReturn`: UniffiForeignFutureStruct, ) {
            val uniffiObj = FfiConverterTypeExternalSparkSigner.handleMap.get(`uniffiHandle`)
            // The request is lifted lazily inside the coroutine, after this callback has returned
            // its future handle.
            val makeCall = suspend  { ->
                uniffiObj.prepareTransfer(FfiConverterRecordPrepareTransferRequest.lift(`request`)).let {
                    FfiConverterRecordPrepareTransferResponse.lower(it)
                }
            }
            val uniffiHandleSuccess = { returnValue: RustBufferStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    returnValue,
                    UniffiRustCallStatusStruct.ByValue(),
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            val uniffiHandleError = { uniffiCallStatus: UniffiRustCallStatusStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    RustBufferHelper.allocValue(),
                    uniffiCallStatus,
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            val uniffiJob = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    val uniffiCallStatus = UniffiRustCallStatusStruct.ByValue()
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.errorBuf = FfiConverterString.lower(e.toString())
                    uniffiHandleError(uniffiCallStatus)
                }
            }
            // Every concurrent prepareTransfer call gets a separate handle, and completion is
            // routed by callbackData rather than by that handle.
            val uniffiFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureStruct.UniffiByValue(
                uniffiFutureHandle,
                uniffiForeignFutureFreeImpl.INSTANCE,
            ))
        }
    }

    /**
     * Slot 4: the parameter is named challenge but is lifted as a
     * SignAuthenticationChallengeRequest record, and the result is lowered as a
     * SignedAuthenticationChallenge record.
     */
    internal object signAuthenticationChallenge : UniffiCallbackInterfaceExternalSparkSignerMethod4 {
        override fun callback(`uniffiHandle`: Long,`challenge`: RustBufferStruct.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutReturn`: UniffiForeignFutureStruct, ) {
            val uniffiObj = FfiConverterTypeExternalSparkSigner.handleMap.get(`uniffiHandle`)
            // The signer receives the whole lifted request record, not raw challenge bytes.
            val makeCall = suspend  { ->
                uniffiObj.signAuthenticationChallenge(FfiConverterRecordSignAuthenticationChallengeRequest.lift(`challenge`)).let {
                    FfiConverterRecordSignedAuthenticationChallenge.lower(it)
                }
            }
            val uniffiHandleSuccess = { returnValue: RustBufferStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    returnValue,
                    UniffiRustCallStatusStruct.ByValue(),
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            val uniffiHandleError = { uniffiCallStatus: UniffiRustCallStatusStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    RustBufferHelper.allocValue(),
                    uniffiCallStatus,
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            val uniffiJob = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    val uniffiCallStatus = UniffiRustCallStatusStruct.ByValue()
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.errorBuf = FfiConverterString.lower(e.toString())
                    uniffiHandleError(uniffiCallStatus)
                }
            }
            val uniffiFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureStruct.UniffiByValue(
                uniffiFutureHandle,
                uniffiForeignFutureFreeImpl.INSTANCE,
            ))
        }
    }

    /**
     * Slot 7: the jobs buffer is lifted as a single SignFrostRequest record, while the result is
     * lowered as a sequence of FrostSigningResult records. One request therefore completes with a
     * whole list of results inside a single buffer.
     */
    internal object signFrost : UniffiCallbackInterfaceExternalSparkSignerMethod7 {
        override fun callback(`uniffiHandle`: Long,`jobs`: RustBufferStruct.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutReturn`: UniffiForeignFutureStruct, ) {
            val uniffiObj = FfiConverterTypeExternalSparkSigner.handleMap.get(`uniffiHandle`)
            val makeCall = suspend  { ->
                uniffiObj.signFrost(FfiConverterRecordSignFrostRequest.lift(`jobs`)).let {
                    // The entire sequence is lowered at once, so the native side receives either
                    // every result in one buffer or an error completion, never part of the list.
                    FfiConverterSequenceRecordFrostSigningResult.lower(it)
                }
            }
            val uniffiHandleSuccess = { returnValue: RustBufferStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    returnValue,
                    UniffiRustCallStatusStruct.ByValue(),
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            val uniffiHandleError = { uniffiCallStatus: UniffiRustCallStatusStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    RustBufferHelper.allocValue(),
                    uniffiCallStatus,
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            val uniffiJob = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    val uniffiCallStatus = UniffiRustCallStatusStruct.ByValue()
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.errorBuf = FfiConverterString.lower(e.toString())
                    uniffiHandleError(uniffiCallStatus)
                }
            }
            val uniffiFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureStruct.UniffiByValue(
                uniffiFutureHandle,
                uniffiForeignFutureFreeImpl.INSTANCE,
            ))
        }
    }

    /**
     * Slot 6 is the only entry that takes two argument buffers. Both are read inside the
     * coroutine, so a failure in either lift becomes an error completion.
     */
    internal object signLeafRefundSpend : UniffiCallbackInterfaceExternalSparkSignerMethod6 {
        /**
         * leafId and sighash are separate RustBuffers, and their order here must match the slot's
         * interface signature for the lifts to read the right data.
         */
        override fun callback(`uniffiHandle`: Long,`leafId`: RustBufferStruct.ByValue,`sighash`: RustBufferStruct.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutReturn`: UniffiForeignFutureStruct, ) {
            val uniffiObj = FfiConverterTypeExternalSparkSigner.handleMap.get(`uniffiHandle`)
            // The two arguments are lifted in parameter order. sighash arrives as bytes and reaches
            // the signer as a ByteArray, and the returned Schnorr signature is lowered as its
            // record.
            val makeCall = suspend  { ->
                uniffiObj.signLeafRefundSpend(FfiConverterTypeExternalTreeNodeId.lift(`leafId`),FfiConverterByteArray.lift(`sighash`)).let {
                    FfiConverterTypeSchnorrSignatureBytes.lower(it)
                }
            }
            val uniffiHandleSuccess = { returnValue: RustBufferStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    returnValue,
                    UniffiRustCallStatusStruct.ByValue(),
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            val uniffiHandleError = { uniffiCallStatus: UniffiRustCallStatusStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    RustBufferHelper.allocValue(),
                    uniffiCallStatus,
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            val uniffiJob = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    val uniffiCallStatus = UniffiRustCallStatusStruct.ByValue()
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.errorBuf = FfiConverterString.lower(e.toString())
                    uniffiHandleError(uniffiCallStatus)
                }
            }
            val uniffiFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureStruct.UniffiByValue(
                uniffiFutureHandle,
                uniffiForeignFutureFreeImpl.INSTANCE,
            ))
        }
    }

    /**
     * Slot 5: the message parameter is lifted as a SignMessageRequest record, and the reply is
     * lowered as a SignMessageResponse record.
     */
    internal object signMessage : UniffiCallbackInterfaceExternalSparkSignerMethod5 {
        override fun callback(`uniffiHandle`: Long,`message`: RustBufferStruct.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutReturn`: UniffiForeignFutureStruct, ) {
            val uniffiObj = FfiConverterTypeExternalSparkSigner.handleMap.get(`uniffiHandle`)
            // Lifting, signing and lowering all happen in the coroutine, after the native caller
            // already holds the future handle.
            val makeCall = suspend  { ->
                uniffiObj.signMessage(FfiConverterRecordSignMessageRequest.lift(`message`)).let {
                    FfiConverterRecordSignMessageResponse.lower(it)
                }
            }
            val uniffiHandleSuccess = { returnValue: RustBufferStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    returnValue,
                    UniffiRustCallStatusStruct.ByValue(),
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            val uniffiHandleError = { uniffiCallStatus: UniffiRustCallStatusStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    RustBufferHelper.allocValue(),
                    uniffiCallStatus,
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            val uniffiJob = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    val uniffiCallStatus = UniffiRustCallStatusStruct.ByValue()
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.errorBuf = FfiConverterString.lower(e.toString())
                    uniffiHandleError(uniffiCallStatus)
                }
            }
            val uniffiFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureStruct.UniffiByValue(
                uniffiFutureHandle,
                uniffiForeignFutureFreeImpl.INSTANCE,
            ))
        }
    }

    /**
     * Slot 14 lifts a SignSparkInvoiceRequest record and completes with a SignedSparkInvoice
     * record.
     */
    internal object signSparkInvoice : UniffiCallbackInterfaceExternalSparkSignerMethod14 {
        override fun callback(`uniffiHandle`: Long,`request`: RustBufferStruct.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutReturn`: UniffiForeignFutureStruct, ) {
            val uniffiObj = FfiConverterTypeExternalSparkSigner.handleMap.get(`uniffiHandle`)
            // A failure to lift or sign the invoice is reported only through the error
            // completion's status text.
            val makeCall = suspend  { ->
                uniffiObj.signSparkInvoice(FfiConverterRecordSignSparkInvoiceRequest.lift(`request`)).let {
                    FfiConverterRecordSignedSparkInvoice.lower(it)
                }
            }
            val uniffiHandleSuccess = { returnValue: RustBufferStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    returnValue,
                    UniffiRustCallStatusStruct.ByValue(),
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            val uniffiHandleError = { uniffiCallStatus: UniffiRustCallStatusStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    RustBufferHelper.allocValue(),
                    uniffiCallStatus,
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            val uniffiJob = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    val uniffiCallStatus = UniffiRustCallStatusStruct.ByValue()
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.errorBuf = FfiConverterString.lower(e.toString())
                    uniffiHandleError(uniffiCallStatus)
                }
            }
            val uniffiFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureStruct.UniffiByValue(
                uniffiFutureHandle,
                uniffiForeignFutureFreeImpl.INSTANCE,
            ))
        }
    }

    /**
     * Slot 13 lifts a SignStaticDepositRefundRequest record and completes with the signed
     * transaction lowered as a SignedTx record.
     */
    internal object signStaticDepositRefund : UniffiCallbackInterfaceExternalSparkSignerMethod13 {
        override fun callback(`uniffiHandle`: Long,`request`: RustBufferStruct.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutReturn`: UniffiForeignFutureStruct, ) {
            val uniffiObj = FfiConverterTypeExternalSparkSigner.handleMap.get(`uniffiHandle`)
            val makeCall = suspend  { ->
                uniffiObj.signStaticDepositRefund(FfiConverterRecordSignStaticDepositRefundRequest.lift(`request`)).let {
                    // Lowering SignedTx inside makeCall means that a failure while encoding the
                    // transaction also becomes an error completion.
                    FfiConverterRecordSignedTx.lower(it)
                }
            }
            val uniffiHandleSuccess = { returnValue: RustBufferStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    returnValue,
                    UniffiRustCallStatusStruct.ByValue(),
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            val uniffiHandleError = { uniffiCallStatus: UniffiRustCallStatusStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    RustBufferHelper.allocValue(),
                    uniffiCallStatus,
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            val uniffiJob = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    val uniffiCallStatus = UniffiRustCallStatusStruct.ByValue()
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.errorBuf = FfiConverterString.lower(e.toString())
                    uniffiHandleError(uniffiCallStatus)
                }
            }
            val uniffiFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureStruct.UniffiByValue(
                uniffiFutureHandle,
                uniffiForeignFutureFreeImpl.INSTANCE,
            ))
        }
    }

    /**
     * Slot 12 lifts a StartStaticDepositRefundRequest record and completes with a
     * StartStaticDepositRefundResponse record.
     */
    internal object startStaticDepositRefund : UniffiCallbackInterfaceExternalSparkSignerMethod12 {
        override fun callback(`uniffiHandle`: Long,`request`: RustBufferStruct.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutReturn`: UniffiForeignFutureStruct, ) {
            val uniffiObj = FfiConverterTypeExternalSparkSigner.handleMap.get(`uniffiHandle`)
            // Built the same way as the other record-in, record-out slots; only the two converters
            // differ.
            val makeCall = suspend  { ->
                uniffiObj.startStaticDepositRefund(FfiConverterRecordStartStaticDepositRefundRequest.lift(`request`)).let {
                    FfiConverterRecordStartStaticDepositRefundResponse.lower(it)
                }
            }
            val uniffiHandleSuccess = { returnValue: RustBufferStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    returnValue,
                    UniffiRustCallStatusStruct.ByValue(),
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            val uniffiHandleError = { uniffiCallStatus: UniffiRustCallStatusStruct.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBufferStruct.UniffiByValue(
                    RustBufferHelper.allocValue(),
                    uniffiCallStatus,
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            val uniffiJob = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    val uniffiCallStatus = UniffiRustCallStatusStruct.ByValue()
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.errorBuf = FfiConverterString.lower(e.toString())
                    uniffiHandleError(uniffiCallStatus)
                }
            }
            val uniffiFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureStruct.UniffiByValue(
                uniffiFutureHandle,
                uniffiForeignFutureFreeImpl.INSTANCE,
            ))
        }
    }

    /**
     * The final vtable entry, called with a signer handle. Removing that entry ends the mapping
     * from the handle to the Kotlin signer, which every method callback above relies on for its
     * lookup.
     */
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        @Throws(InternalException::class)
        override fun callback(handle: Long) {
                    // Jobs already launched for this signer captured the object at lookup time, so
                    // removing the handle does not stop calls that are in flight.
                    FfiConverterTypeExternalSparkSigner.handleMap.remove(handle)
        }
    }
}
