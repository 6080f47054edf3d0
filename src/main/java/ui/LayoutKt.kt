package ui

/** Compose's Composer.materialize(modifier) (LayoutKt in the optimised code): see app.modifier.ModifierMaterializer. */
typealias LayoutKt = app.modifier.ModifierMaterializer
