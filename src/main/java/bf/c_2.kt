package bf

/** kotlinx.serialization's Decoder. */
typealias c_2 = kotlinx.serialization.encoding.Decoder
