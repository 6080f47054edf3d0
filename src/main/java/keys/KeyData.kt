package keys

/** Tink's KeyData: a key's type URL, its serialized value and what kind of material it is. */
class KeyData(private val typeUrl: String, private val value: ByteArray, private val keyMaterialType: Int) {
    fun typeUrl(): String = typeUrl

    fun value(): ByteArray = value

    /** 1 symmetric, 2 asymmetric private, 3 asymmetric public, 4 remote. */
    fun keyMaterialType(): Int = keyMaterialType
}
