package vallazo

/**
 * The id arrives as a RustBuffer and is lifted to String first.
 */
internal suspend fun uniffiCallbackInterfaceStorageGetPaymentByIdCallbackMakeCall1(`uniffiObj`: Storage,`id`: RustBufferStruct.ByValue) =
    // Call the method on the foreign implementation.
     `uniffiObj`.`getPaymentById`(
         FfiConverterString.lift(`id`), 
     )
