package app.events

/** RoundedCornerShape factories: app.shape.ClipDefaults. */
typealias RoundedShapes = app.shape.ClipDefaults
