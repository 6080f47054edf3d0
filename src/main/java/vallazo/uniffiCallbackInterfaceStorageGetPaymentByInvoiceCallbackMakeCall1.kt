package vallazo

/**
 * Lifts the invoice RustBuffer to String before calling the implementation.
 */
internal suspend fun uniffiCallbackInterfaceStorageGetPaymentByInvoiceCallbackMakeCall1(`uniffiObj`: Storage,`invoice`: RustBufferStruct.ByValue) =
    // Call the method on the foreign implementation.
     `uniffiObj`.`getPaymentByInvoice`(
         FfiConverterString.lift(`invoice`), 
     )
