package size

/** coil3's Dimension.Pixels. */
typealias FixedSize = coil3.size.Dimension.Pixels

/** The pixel count of a Dimension.Pixels (its px). */
val coil3.size.Dimension.Pixels.value: Int
    get() = px
