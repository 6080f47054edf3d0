package size

/** coil3's Size. */
typealias Size = coil3.size.Size
