/*
 * Lifts the completed raw buffer into a ClaimDepositResponse through its converter.
 */
package vallazo

internal object ClaimDeposit7: (RustBufferStruct.ByValue) -> ClaimDepositResponse {
    override fun invoke(result: RustBufferStruct.ByValue) = FfiConverterTypeClaimDepositResponse.lift(result)
}
