package app.compose

/** Compose's Alignment constants: see app.modifier.Alignment. */
typealias Alignment = app.modifier.Alignment
