package app.compose

/** Compose's Modifier.Companion: see app.modifier.ModifierCompanion. */
typealias ModifierCompanion = app.modifier.ModifierCompanion
