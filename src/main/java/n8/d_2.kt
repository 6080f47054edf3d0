package n8

/** coil's Precision. */
typealias d_2 = coil3.size.Precision
