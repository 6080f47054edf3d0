package size

/** coil3's Dimension.Pixels. */
typealias PixelDimension = coil3.size.Dimension.Pixels
