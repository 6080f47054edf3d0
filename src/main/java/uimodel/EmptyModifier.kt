package uimodel

/** Compose's Modifier.Companion, the empty modifier: see app.modifier.ModifierCompanion. */
typealias EmptyModifier = app.modifier.ModifierCompanion
