package z7

/** coil's DataSource. */
typealias h_2 = coil3.decode.DataSource
