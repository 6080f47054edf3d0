/*
 * Lifts the completed raw buffer into a BuyBitcoinResponse through its converter.
 */
package vallazo

internal object BuyBitcoin7: (RustBufferStruct.ByValue) -> BuyBitcoinResponse {
    override fun invoke(result: RustBufferStruct.ByValue) = FfiConverterTypeBuyBitcoinResponse.lift(result)
}
