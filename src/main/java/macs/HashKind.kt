package macs

/** Tink's HmacParameters.HashType, and its Variant (what the tag starts with) under the same name. */
class HashKind private constructor(private val name: String) {
    override fun toString(): String = name

    companion object {
        @JvmField val SHA1 = HashKind("SHA1")
        @JvmField val SHA224 = HashKind("SHA224")
        @JvmField val SHA256 = HashKind("SHA256")
        @JvmField val SHA384 = HashKind("SHA384")
        @JvmField val SHA512 = HashKind("SHA512")
        @JvmField val TINK = HashKind("TINK")
        @JvmField val CRUNCHY = HashKind("CRUNCHY")
        @JvmField val LEGACY = HashKind("LEGACY")
        @JvmField val NO_PREFIX = HashKind("NO_PREFIX")
    }
}
