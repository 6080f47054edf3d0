package vallazo

/** A tagged union of the wallet SDK's bindings (FfiConverterTypeSuccessAction). */
sealed class SuccessAction {
    data class Message(
        val `data`: MessageSuccessActionData
    ) : SuccessAction() {
        companion object
    }

    data class Url(
        val `description`: kotlin.String,
        val `url`: kotlin.String
    ) : SuccessAction() {
        companion object
    }

    companion object
}
