package keys

/** coil3's Keyer. */
typealias Keyer<T> = coil3.key.Keyer<T>
