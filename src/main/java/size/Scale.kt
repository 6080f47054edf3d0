package size

/** coil3's Scale. */
typealias Scale = coil3.size.Scale
