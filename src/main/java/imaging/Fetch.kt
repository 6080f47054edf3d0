package imaging

/** coil3's EventListener. */
typealias Fetch = coil3.EventListener
