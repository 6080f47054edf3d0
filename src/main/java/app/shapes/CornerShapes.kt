package app.shapes

/** Compose's RoundedCornerShape: see app.shape.ClipDefaults. */
typealias CornerShapes = app.shape.ClipDefaults
