/*
 * Routes Rust calls on a logger callback interface to Kotlin objects held in a handle map. The
 * vtable pairs the log dispatcher with a free routine, and register hands it to the library. Log
 * finds the object by handle, lifts the entry and runs it.
 */
package vallazo

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceLogger {
    internal val vtable = UniffiVTableCallbackInterfaceLoggerStruct(
        log,
        uniffiFree
    )

    object log : UniffiCallbackInterfaceLoggerMethod0 {
        override fun callback(`uniffiHandle`: Long,`l`: RustBufferStruct.ByValue,`uniffiOutReturn`: Pointer,`uniffiCallStatus`: UniffiRustCallStatusStruct.ByReference,) {
            val uniffiObj = FfiConverterTypeLogger.handleMap.get(uniffiHandle)
            val makeCall = {
                uniffiObj.log(
                    FfiConverterTypeLogEntry.lift(`l`),
                )
            }
            // Log returns nothing, so nothing is written to uniffiOutReturn.
            val writeReturn = { _: Unit -> Unit }
            // Any exception from the foreign implementation is reported back to Rust as an unexpected error
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // On success the call status is left untouched.
                uniffiCallStatus.code = 2
                uniffiCallStatus.errorBuf = FfiConverterString.lower(e.toString())
            }
        }
    }

    object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Rust calls this when it releases the handle, dropping the map entry.
            FfiConverterTypeLogger.handleMap.remove(handle)
        }
    }

    internal fun register(lib: UniffiLib) {
        lib.uniffi_vallazo_fn_init_callback_vtable_logger(vtable)
    }
}
