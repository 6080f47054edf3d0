package primitives

/** Tink's CryptoFormat constants: the output prefix of RAW keys is empty. */
object KeyHandle {
    @JvmField
    val EMPTY_PREFIX: ByteArray = ByteArray(0)
}
