package vallazo

// Calls the foreign signer with the lifted message bytes
suspend fun uniffiCallbackInterfaceExternalSparkSignerSignMessageMakeCall(uniffiObj: ExternalSparkSigner, message: RustBufferStruct.ByValue): Any? {
    // Returns Any?, so only the success handler it is paired with fixes the concrete result type.
    return uniffiObj.signMessage(
        FfiConverterByteArray.lift(message)
    )
}
