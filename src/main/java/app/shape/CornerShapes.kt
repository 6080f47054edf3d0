package app.shape

/** Compose's RoundedCornerShape: see app.shape.ClipDefaults. */
typealias CornerShapes = app.shape.ClipDefaults
