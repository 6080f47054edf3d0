package app.shape

/** Compose's CircleShape and RoundedCornerShape: see app.shape.ClipDefaults. */
typealias RoundedShapes = app.shape.ClipDefaults
