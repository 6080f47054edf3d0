package macs

/** Tink's HmacParameters: key size and tag size in bytes, the variant and the hash. */
class HmacParameters(
    @JvmField val keySizeBytes: Int,
    @JvmField val tagSizeBytes: Int,
    @JvmField val variant: HashKind,
    @JvmField val hashType: HashKind,
) {
    override fun equals(other: Any?): Boolean = other is HmacParameters && other.keySizeBytes == keySizeBytes &&
        other.tagSizeBytes == tagSizeBytes && other.variant == variant && other.hashType == hashType

    override fun hashCode(): Int = java.util.Objects.hash(keySizeBytes, tagSizeBytes, variant, hashType)

    override fun toString(): String =
        "HMAC Parameters (variant: $variant, hashType: $hashType, ${tagSizeBytes}-byte tags, and ${keySizeBytes}-byte key)"
}
