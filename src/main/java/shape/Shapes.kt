package shape

/** Compose's RectangleShape and RoundedCornerShape: see app.shape.ClipDefaults. */
typealias Shapes = app.shape.ClipDefaults
