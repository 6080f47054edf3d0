package w7

/** coil's Image. */
typealias j_2 = coil3.Image
