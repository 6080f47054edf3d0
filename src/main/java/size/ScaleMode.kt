package size

/** coil3's Scale (FILL, FIT). */
typealias ScaleMode = coil3.size.Scale
