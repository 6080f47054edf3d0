/*
 * Completes the native u64-result future behind handle and returns its raw Long, and the status
 * struct receives the outcome.
 */
package vallazo

internal object StorageImplAddOutgoingChange4: Function2<Long, UniffiRustCallStatusStruct.ByReference, Long> {
    override operator fun invoke(handle: Long, status: UniffiRustCallStatusStruct.ByReference): Long{
        return UniffiLib.ffi_vallazo_rust_future_complete_u64(handle, status)

    }

}
