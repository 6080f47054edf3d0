/*
 * Lets native code call a Kotlin SessionStore asynchronously through a struct of three callbacks,
 * which register hands to the library. On each get or set call, the Kotlin object is looked up by
 * its handle in FfiConverterTypeSessionStore.handleMap, and its method runs in a coroutine
 * launched on GlobalScope. The coroutine's Job is stored in uniffiForeignFutureHandleMap. That
 * handle and a free function are written into uniffiOutReturn before the callback returns. The
 * outcome arrives later through uniffiFutureCallback, tagged with uniffiCallbackData. uniffiFree
 * drops a store's handle from the map.
 */
package vallazo

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

public object uniffiCallbackInterfaceSessionStore {
    /**
     * The three callbacks are passed by position, so this order decides which slot of the struct
     * each one fills.
     */
    internal val vtable: UniffiVTableCallbackInterfaceSessionStoreStruct = UniffiVTableCallbackInterfaceSessionStoreStruct(
        getSession,
        setSession,
        uniffiFree
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_vallazo_fn_init_callback_vtable_sessionstore(vtable)
    }

    internal object getSession : UniffiCallbackInterfaceSessionStoreMethod0 {
      override fun callback(`uniffiHandle`: Long,`serviceIdentityKey`: RustBufferStruct.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutReturn`: UniffiForeignFutureStruct, ) {
            // The store is looked up synchronously on the calling thread, before any coroutine
            // starts.
            val uniffiObj = FfiConverterTypeSessionStore.handleMap.get(uniffiHandle)
            // launch returns at once, so this callback returns a future handle while the store
            // call may still be running.
            val job = GlobalScope.launch {
  
                try {
                    // The key buffer is lifted to a String and the returned session is lowered
                    // into a buffer for the completion struct.
                    val await = uniffiObj.`getSession`( FfiConverterString.lift(`serviceIdentityKey`),
                    )
                    val uniffiResult = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
                        FfiConverterTypeSession.lower(await),
                        UniffiRustCallStatusHelper.allocValue()
                    )
                    // Copies the struct's field values into its native memory before it is handed
                    // to the completion callback.
                    uniffiResult.write()
                    `uniffiFutureCallback`.callback(`uniffiCallbackData`, uniffiResult)
                } catch (e: kotlin.Exception) {
                    // A SessionStoreException is lowered as a typed error with status 1. Any other
                    // exception sends its toString text with status 2.
                    if (e is SessionStoreException) {
                        val lift_error = FfiConverterTypeSessionStoreError.lower(e)
                        val uniffiCallStatus = UniffiRustCallStatusStruct.ByValue(
                        1,
                        lift_error,
                        )
                        // On failure, an empty buffer from RustBufferHelper.allocValue() fills the
                        // return slot, so only the status carries meaning.
                        `uniffiFutureCallback`.callback(`uniffiCallbackData`, UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
                        RustBufferHelper.allocValue(),
                          uniffiCallStatus)
                        )
                    } else {
                        val uniffiCallStatus = UniffiRustCallStatusStruct.ByValue(
                        2,
                        FfiConverterString.lower(e.toString()),
                        )
                        `uniffiFutureCallback`.callback(`uniffiCallbackData`, UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
                        RustBufferHelper.allocValue(),
                          uniffiCallStatus)
                        )
                    }
                } 

            }
            // Keeping the Job under a handle lets the native side refer to this call later,
            // through the free function returned with it.
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiSetValue(`uniffiOutReturn`, UniffiForeignFutureStruct.UniffiByValue(
                handle,
                uniffiForeignFutureFreeImpl.INSTANCE
            ))
        }
    }

    internal object setSession : UniffiCallbackInterfaceSessionStoreMethod1 {
      override fun callback(`uniffiHandle`: Long,`serviceIdentityKey`: RustBufferStruct.ByValue,`session`: RustBufferStruct.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,`uniffiCallbackData`: Long,`uniffiOutReturn`: UniffiForeignFutureStruct, ) {
            val uniffiObj = FfiConverterTypeSessionStore.handleMap.get(uniffiHandle)
            val job = GlobalScope.launch {
  
                try {
                    // This has the same flow as getSession, but nothing is returned, so the
                    // completion struct carries only a call status.
                    uniffiObj.`setSession`( FfiConverterString.lift(`serviceIdentityKey`), FfiConverterTypeSession.lift(`session`),
                    )
                    val uniffiResult = UniffiForeignFutureStructVoidStruct.UniffiByValue(
                        UniffiRustCallStatusHelper.allocValue()
                    )
                    uniffiResult.write()
                    `uniffiFutureCallback`.callback(`uniffiCallbackData`, uniffiResult)
                } catch (e: kotlin.Exception) {
                    if (e is SessionStoreException) {
                        val lift_error = FfiConverterTypeSessionStoreError.lower(e)
                        val uniffiCallStatus = UniffiRustCallStatusStruct.ByValue(
                        1,
                        lift_error,
                        )
                        // The void completion struct carries just the status, with no return
                        // buffer.
                        `uniffiFutureCallback`.callback(`uniffiCallbackData`, UniffiForeignFutureStructVoidStruct.UniffiByValue(
                          uniffiCallStatus)
                        )
                    } else {
                        val uniffiCallStatus = UniffiRustCallStatusStruct.ByValue(
                        2,
                        FfiConverterString.lower(e.toString()),
                        )
                        `uniffiFutureCallback`.callback(`uniffiCallbackData`, UniffiForeignFutureStructVoidStruct.UniffiByValue(
                          uniffiCallStatus)
                        )
                    }
                } 

            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiSetValue(`uniffiOutReturn`, UniffiForeignFutureStruct.UniffiByValue(
                handle,
                uniffiForeignFutureFreeImpl.INSTANCE
            ))
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        @Throws(InternalException::class)
        override fun callback(handle: Long) {
            // Removing the entry releases this map's reference to the Kotlin store, so the same
            // handle cannot be looked up again afterward.
            FfiConverterTypeSessionStore.handleMap.remove(handle)
        }
    }
}
