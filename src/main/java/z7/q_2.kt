package z7

/** coil's ImageSource. */
typealias q_2 = coil3.decode.ImageSource
