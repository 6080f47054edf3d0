/*
 * Lifts the claim request out of its Rust buffer and returns the signer's prepareClaim result.
 */
package vallazo

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
internal suspend fun `PrepareClaimMakeCall`(`signer`: ExternalSparkSigner, `requestBuffer`: RustBufferStruct.ByValue): ExternalPreparedClaim {
    val `request` = `FfiConverterTypeExternalPrepareClaimRequest`.lift(requestBuffer)
    return signer.`prepareClaim`(`request`)
}
