/*
 * Lifts the lightning receive request from its buffer and returns the signer's
 * prepareLightningReceive result; run lets the return type be inferred.
 */
package vallazo

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
internal suspend fun `PrepareLightningReceiveMakeCall`(`signer`: ExternalSparkSigner, `requestBuffer`: RustBufferStruct.ByValue) = run {
    val `request` = `FfiConverterTypeExternalPrepareLightningReceiveRequest`.lift(requestBuffer)
    signer.`prepareLightningReceive`(`request`)
}
