package vallazo

// Calls the foreign signer with the lifted invoice request
suspend fun uniffiCallbackInterfaceExternalSparkSignerSignSparkInvoiceMakeCall(uniffiObj: ExternalSparkSigner, request: RustBufferStruct.ByValue): Any? {
    // Returns Any?, so only the success handler it is paired with fixes the concrete result type.
    return uniffiObj.signSparkInvoice(
        FfiConverterTypeExternalSignSparkInvoiceRequest.lift(request)
    )
}
