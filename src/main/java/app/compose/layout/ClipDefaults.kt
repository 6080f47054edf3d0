package app.compose.layout

/** Compose's CircleShape and RoundedCornerShape: see app.shape.ClipDefaults. */
typealias ClipDefaults = app.shape.ClipDefaults
