/*
 * Lifts the raw buffers into message bytes and a path string, then awaits the signer's signEcdsa
 * on them.
 */
package vallazo

internal suspend fun `signEcdsaMakeCall`(
    `signer`: ExternalBreezSigner,
    `message`: RustBufferStruct.ByValue,
    `path`: RustBufferStruct.ByValue,
): EcdsaSignatureBytes = (`signer`.`signEcdsa`(
    FfiConverterTypeMessageBytes.lift(`message`),
    FfiConverterString.lift(`path`),
))
