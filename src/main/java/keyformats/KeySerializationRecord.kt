package keyformats

import keys.OutputPrefixType

/** Tink's ProtoKeySerialization: a key as type URL, serialized value, material type, prefix type and id requirement. */
class KeySerializationRecord private constructor(
    @JvmField val typeUrl: String,
    @JvmField val value: ByteArray,
    @JvmField val keyMaterialType: Int,
    @JvmField val outputPrefixType: OutputPrefixType,
    @JvmField val idRequirement: Int?,
) {
    /** Parsers of this record are found by its type URL. */
    val objectIdentifier: String get() = typeUrl

    companion object {
        @JvmStatic
        fun create(
            typeUrl: String,
            value: ByteArray,
            keyMaterialType: Int,
            outputPrefixType: OutputPrefixType,
            idRequirement: Int?,
        ): KeySerializationRecord {
            if (outputPrefixType == OutputPrefixType.RAW) {
                if (idRequirement != null) {
                    throw java.security.GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.")
                }
            } else if (idRequirement == null) {
                throw java.security.GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.")
            }
            return KeySerializationRecord(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement)
        }
    }
}
