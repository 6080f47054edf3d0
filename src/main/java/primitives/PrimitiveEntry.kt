package primitives

import keys.KeyStatus
import keys.OutputPrefixType

/** Tink's PrimitiveSet.Entry: one key's primitive with its prefix, status, id and parsed key. */
class PrimitiveEntry(
    @JvmField val fullPrimitive: Any?,
    @JvmField val primitive: Any?,
    @JvmField val outputPrefix: ByteArray?,
    @JvmField val status: KeyStatus,
    @JvmField val outputPrefixType: OutputPrefixType,
    @JvmField val keyId: Int,
    @JvmField val typeUrl: String,
    @JvmField val key: Any,
)
