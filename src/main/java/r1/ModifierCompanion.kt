package r1

/** Compose's Modifier.Companion (app.modifier.ModifierCompanion). */
typealias ModifierCompanion = app.modifier.ModifierCompanion
