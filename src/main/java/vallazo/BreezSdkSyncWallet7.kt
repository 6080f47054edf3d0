/*
 * Converts the raw native result buffer into a SyncWalletResponse through its FFI converter.
 */
package vallazo

internal object BreezSdkSyncWallet7 : (RustBufferStruct.ByValue) -> SyncWalletResponse {
    override operator fun invoke(it: RustBufferStruct.ByValue) =
        FfiConverterTypeSyncWalletResponse.lift(
            it,
        )
}
