package vallazo

/** A tagged union of the wallet SDK's bindings (FfiConverterTypeSeed). */
sealed class Seed {
    data class Mnemonic(
        val `mnemonic`: kotlin.String,
        val `passphrase`: kotlin.String?
    ) : Seed() {
        companion object
    }

    data class Entropy(
        val `entropy`: kotlin.ByteArray
    ) : Seed() {
        companion object
    }

    companion object
}
