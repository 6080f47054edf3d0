package mac

/** Tink's HmacParameters as the HMAC key builder reads them: key size and tag size in bytes, the hash and the variant. */
data class HmacSettings(val keySize: Int, val tagSize: Int, val hashType: String, val variant: OutputVariant)
