package vallazo

/** The methods of CpfpSigner, implemented natively by CpfpSignerImpl or in Kotlin by the app. */
interface CpfpSigner {
    companion object
}
