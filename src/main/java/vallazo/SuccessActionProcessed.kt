package vallazo

/** A tagged union of the wallet SDK's bindings (FfiConverterTypeSuccessActionProcessed). */
sealed class SuccessActionProcessed {
    data class Message(
        val `data`: MessageSuccessActionData
    ) : SuccessActionProcessed() {
        companion object
    }

    data class Url(
        val `description`: kotlin.String,
        val `url`: kotlin.String
    ) : SuccessActionProcessed() {
        companion object
    }

    companion object
}
