/*
 * Completes a native void future and reports success or error through the passed call-status
 * struct, not through a return value.
 */
package vallazo

internal object SharedContextComplete : (
Long,
UniffiRustCallStatusStruct.ByReference
) -> Unit {
    override operator fun invoke(
        future: Long,
        continuation: UniffiRustCallStatusStruct.ByReference
    ) = UniffiLib.ffi_vallazo_rust_future_complete_void(future, continuation)
}
