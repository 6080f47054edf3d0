/*
 * Lifts the jobs buffer into a list of FROST jobs and returns the signer's share results.
 */
package vallazo

@Suppress("UNUSED_PARAMETER")
private suspend fun signFrostMakeCall(signer:ExternalSparkSigner,jobs: RustBufferByValue): List<ExternalFrostShareResult> {

    return signer.signFrost(FfiConverterSequenceTypeExternalFrostJob.lift(jobs))}
