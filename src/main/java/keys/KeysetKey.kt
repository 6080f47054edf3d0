package keys

/** Tink's Keyset.Key: one key of a keyset with its id, status and output prefix. */
class KeysetKey(
    private val keyData: KeyData,
    private val status: KeyStatus,
    private val keyId: Int,
    private val outputPrefixType: OutputPrefixType,
) {
    fun keyData(): KeyData = keyData

    fun status(): KeyStatus = status

    fun keyId(): Int = keyId

    fun outputPrefixType(): OutputPrefixType = outputPrefixType
}
