/*
 * Lifts the raw FFI arguments to Kotlin types (string, UInt, ULong, Boolean) and awaits
 * Storage.addDeposit with them; the function returns nothing.
 */
package vallazo

// The async callback method for Storage.add_deposit
internal suspend fun uniffiCallbackInterfaceStorageAddDepositCallbackMakeCall1(`uniffiObj`: Storage,
    `txid`: RustBufferStruct.ByValue, `vout`: Int, `amountSats`: Long, `isMature`: Byte) {
    
    
    
    return uniffiObj.`addDeposit`(FfiConverterString.lift(`txid`), FfiConverterUInt.lift(`vout`), FfiConverterULong.lift(`amountSats`), FfiConverterBoolean.lift(`isMature`))
}
