package vallazo

/** The methods of ExternalBreezSigner, implemented natively by ExternalBreezSignerImpl or in Kotlin by the app. */
interface ExternalBreezSigner {
    companion object
}
