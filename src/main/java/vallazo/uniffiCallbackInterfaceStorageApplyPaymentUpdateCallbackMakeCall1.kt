package vallazo

// The async callback method for Storage.apply_payment_update
internal suspend fun uniffiCallbackInterfaceStorageApplyPaymentUpdateCallbackMakeCall1(`uniffiObj`: Storage,
    `payment`: RustBufferStruct.ByValue) =
    uniffiObj.`applyPaymentUpdate`(FfiConverterTypePayment.lift(`payment`))
