package size

/** coil3's Precision. */
typealias Precision = coil3.size.Precision
