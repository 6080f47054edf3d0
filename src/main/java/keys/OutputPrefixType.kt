package keys

/**
 * Tink's OutputPrefixType: what a key's outputs start with. TINK gives byte 1 and the key id,
 * LEGACY and CRUNCHY byte 0 and the key id, RAW nothing.
 */
enum class OutputPrefixType {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY,
}
