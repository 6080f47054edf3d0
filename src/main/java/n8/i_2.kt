package n8

/** coil's Size. */
typealias i_2 = coil3.size.Size
