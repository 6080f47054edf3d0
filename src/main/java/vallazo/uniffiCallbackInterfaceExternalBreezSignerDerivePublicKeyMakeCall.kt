/*
 * Lifts the path buffer to a string and returns the signer's derivePublicKey result for that path.
 */
package vallazo

suspend fun uniffiCallbackInterfaceExternalBreezSignerDerivePublicKeyMakeCall(
    uniffiObj: ExternalBreezSigner,
    path: RustBufferStruct.ByValue,
): PublicKeyBytes {
    val path = FfiConverterString.lift(path)

    return uniffiObj.derivePublicKey(
      path
    )
}
