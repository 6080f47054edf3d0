package bf

/** kotlinx.serialization's Encoder. */
typealias d_2 = kotlinx.serialization.encoding.Encoder
