package request

/** coil3's Options. */
typealias ImageOptions = coil3.request.Options
