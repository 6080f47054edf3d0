package vallazo

// Asks the native signer whether it is remote, then checks the call status.
internal class ExternalSparkSignerImplIsRemoteLambda4InlinedUniffiRustCall1(
private val errorHandler: UniffiRustCallStatusErrorHandler<out Exception>,
private val it: com.sun.jna.Pointer,
) : kotlin.jvm.internal.Lambda<Byte>(1),
    (UniffiRustCallStatusStruct.ByReference) -> Byte {
    override fun invoke(status: UniffiRustCallStatusStruct.ByReference): Byte {
        val _retval = UniffiLib.uniffi_vallazo_fn_method_externalsparksigner_is_remote(
            it,
            status,
        )
        // Checked before the byte is returned, so a failed call is handled before its result is
        // used.
        uniffiCheckCallStatus(errorHandler, status)
        return _retval
    }
}
