/*
 * Asks the signer for a static deposit public key, lifting the index through the unsigned
 * converter.
 */
package vallazo

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
internal suspend fun `GetStaticDepositPublicKeyMakeCall`(`signer`: ExternalSparkSigner, `index`: Int): PublicKeyBytes {
    return `signer`.`getStaticDepositPublicKey`(FfiConverterUInt.lift(`index`))
}
