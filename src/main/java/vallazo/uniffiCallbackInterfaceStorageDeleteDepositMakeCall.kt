package vallazo

// Needs to be `suspend` because `deleteDeposit` is `suspend`
internal suspend fun `uniffiCallbackInterfaceStorageDeleteDepositMakeCall`(`storage`: Storage, `txid`: RustBufferStruct.ByValue, `vout`: Int): Unit {
    // vout crosses the boundary as a plain Int and is lifted to UInt.
    `storage`.`deleteDeposit`(
        FfiConverterString.lift(`txid`),
        FfiConverterUInt.lift(`vout`),
    )
}
