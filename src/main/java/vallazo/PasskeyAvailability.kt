package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypePasskeyAvailability reads and writes it (tag = variant number). */
sealed class PasskeyAvailability {
    object Available : PasskeyAvailability()

    object PrfUnsupported : PasskeyAvailability()

    data class NotAssociated(
        val `source`: kotlin.String,
        val `reason`: kotlin.String
    ) : PasskeyAvailability() {
        companion object
    }

    data class Skipped(
        val `reason`: kotlin.String
    ) : PasskeyAvailability() {
        companion object
    }

    companion object
}
