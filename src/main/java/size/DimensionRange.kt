package size

/** coil3's Size (a width and a height Dimension). */
typealias DimensionRange = coil3.size.Size

/** coil3's Size.ORIGINAL, the size with both sides undefined. */
val coil3.size.Size.Companion.UNSPECIFIED: coil3.size.Size
    get() = coil3.size.Size.ORIGINAL
