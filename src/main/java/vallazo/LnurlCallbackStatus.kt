package vallazo

/** A tagged union of the wallet SDK's bindings (FfiConverterTypeLnurlCallbackStatus). */
sealed class LnurlCallbackStatus {
    object Ok : LnurlCallbackStatus()

    data class ErrorStatus(
        val `errorDetails`: kotlin.String
    ) : LnurlCallbackStatus() {
        companion object
    }

    companion object
}
