package vallazo

/** A tagged union of the wallet SDK's bindings (FfiConverterTypeAssetFilter). */
sealed class AssetFilter {
    object Bitcoin : AssetFilter()

    data class Token(
        val `tokenIdentifier`: kotlin.String?
    ) : AssetFilter() {
        companion object
    }

    companion object
}
