package layouts

/** Compose's Arrangement constants: see app.layout.Arrangements. */
typealias Arrangements = app.layout.Arrangements
