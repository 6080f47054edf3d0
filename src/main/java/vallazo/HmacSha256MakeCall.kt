/*
 * Lifts the raw message and path buffers into a byte array and a string, then awaits the signer's
 * hmacSha256 on them.
 */
package vallazo

internal suspend fun `hmacSha256MakeCall`(
    `signer`: ExternalBreezSigner,
    `message`: RustBufferStruct.ByValue,
    `path`: RustBufferStruct.ByValue,
): HashedMessageBytes = (`signer`.`hmacSha256`(
    FfiConverterByteArray.lift(`message`),
    FfiConverterString.lift(`path`),
))
