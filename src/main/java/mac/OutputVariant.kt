package mac

/**
 * Tink's AesCmacParameters.Variant and HmacParameters.Variant: what a MAC tag starts with. ONE
 * prefix: byte 1 and the key id (TINK); ZERO prefix: byte 0 and the key id (CRUNCHY, or LEGACY in
 * the compat form); NO prefix: nothing (RAW).
 */
enum class OutputVariant {
    CMAC_ONE_PREFIX,
    CMAC_ZERO_PREFIX,
    CMAC_ZERO_PREFIX_COMPAT,
    CMAC_NO_PREFIX,
    HMAC_ONE_PREFIX,
    HMAC_ZERO_PREFIX,
    HMAC_ZERO_PREFIX_COMPAT,
    HMAC_NO_PREFIX,
}
