package app.events

/** ComposedModifierKt.materialize with the caller's composer: app.modifier.ModifierMaterializer. */
typealias LayoutKt = app.modifier.ModifierMaterializer
