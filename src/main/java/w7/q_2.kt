package w7

/** coil's ImageLoader. */
typealias q_2 = coil3.ImageLoader
