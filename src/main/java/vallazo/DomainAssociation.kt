package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypeDomainAssociation reads and writes it (tag = variant number). */
sealed class DomainAssociation {
    object Associated : DomainAssociation()

    data class NotAssociated(
        val `source`: kotlin.String,
        val `reason`: kotlin.String
    ) : DomainAssociation() {
        companion object
    }

    data class Skipped(
        val `reason`: kotlin.String
    ) : DomainAssociation() {
        companion object
    }

    companion object
}
