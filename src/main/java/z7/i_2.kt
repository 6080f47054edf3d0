package z7

/** coil's DecodeResult. */
typealias i_2 = coil3.decode.DecodeResult
