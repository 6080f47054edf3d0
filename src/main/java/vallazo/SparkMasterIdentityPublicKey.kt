package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypeSparkMasterIdentityPublicKey reads and writes it (tag = variant number). */
sealed class SparkMasterIdentityPublicKey {
    data class Set(
        val `publicKey`: kotlin.String
    ) : SparkMasterIdentityPublicKey() {
        companion object
    }

    object Unset : SparkMasterIdentityPublicKey()

    companion object
}
