/*
 * Decodes the address buffer to a string and awaits getAddressUtxos on the service.
 */
package vallazo

internal suspend fun getAddressUtxosMakeCall(
    uniffiObj: BitcoinChainService,
    address: RustBufferStruct.ByValue
): Any? {
    val address = FfiConverterString.lift(address)

    return uniffiObj.getAddressUtxos(address)
}
