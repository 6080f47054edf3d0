package app.events

/** The Modifier companion (Modifier itself): app.modifier.ModifierCompanion. */
typealias ModifierCompanion = app.modifier.ModifierCompanion
