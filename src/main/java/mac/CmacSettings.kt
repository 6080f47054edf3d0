package mac

/** Tink's AesCmacParameters: key size and tag size in bytes, and the variant. */
data class CmacSettings(val keySize: Int, val tagSize: Int, val variant: OutputVariant)
