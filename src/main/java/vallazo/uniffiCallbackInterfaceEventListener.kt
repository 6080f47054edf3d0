package vallazo

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The vtable through which native code calls the app's EventListener: onEvent runs the listener
 * in a coroutine and reports its end through the completion callback native code gave.
 */
internal object uniffiCallbackInterfaceEventListener {
    internal object onEvent : UniffiCallbackInterfaceEventListenerMethod0 {
        @OptIn(DelicateCoroutinesApi::class)
        override fun callback(
            uniffiHandle: Long,
            e: RustBufferStruct.ByValue,
            uniffiCompleteCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            outReturn: UniffiForeignFutureStruct,
        ) {
            val uniffiObj = FfiConverterTypeEventListener.handleMap.get(uniffiHandle)
            val event = FfiConverterTypeSdkEvent.lift(e)
            val job = GlobalScope.launch {
                val status = try {
                    uniffiObj.onEvent(event)
                    UniffiRustCallStatusHelper.allocValue()
                } catch (ex: Exception) {
                    UniffiRustCallStatusStruct.ByValue(UNIFFI_CALL_UNEXPECTED_ERROR, FfiConverterString.lower(ex.toString()))
                }
                val result = UniffiForeignFutureStructVoidStruct.UniffiByValue(status)
                result.write()
                uniffiCompleteCallback.callback(uniffiCallbackData, result)
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            outReturn.uniffiSetValue(UniffiForeignFutureStruct.UniffiByValue(handle, uniffiForeignFutureFreeImpl.INSTANCE))
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeEventListener.handleMap.remove(handle)
        }
    }

    internal val vtable = UniffiVTableCallbackInterfaceEventListenerStruct(onEvent, uniffiFree)

    /** Hands the vtable to native code; it must stay reachable as long as native code may call it. */
    internal fun register(lib: UniffiLib) {
        lib.uniffi_vallazo_fn_init_callback_vtable_eventlistener(vtable)
    }
}
