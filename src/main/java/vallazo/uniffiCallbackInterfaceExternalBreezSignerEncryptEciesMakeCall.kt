/*
 * Lifts the raw message buffer to a byte array and the path buffer to a string, then returns
 * whatever the signer's encryptEcies produces.
 */
package vallazo

suspend fun uniffiCallbackInterfaceExternalBreezSignerEncryptEciesMakeCall(
    uniffiObj: ExternalBreezSigner,
    message: RustBufferStruct.ByValue,
    path: RustBufferStruct.ByValue,
): ByteArray {
    val message = FfiConverterByteArray.lift(message)
    val path = FfiConverterString.lift(path)

    return uniffiObj.encryptEcies(
      message, path
    )
}
