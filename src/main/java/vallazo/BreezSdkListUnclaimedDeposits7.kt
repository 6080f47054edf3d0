/*
 * Function object that converts a returned RustBuffer into a ListUnclaimedDepositsResponse using
 * its FFI converter.
 */
package vallazo

internal object BreezSdkListUnclaimedDeposits7: (RustBufferStruct.ByValue) -> ListUnclaimedDepositsResponse {
    override fun invoke(`it`: RustBufferStruct.ByValue): ListUnclaimedDepositsResponse = FfiConverterTypeListUnclaimedDepositsResponse.lift(`it`)
}
