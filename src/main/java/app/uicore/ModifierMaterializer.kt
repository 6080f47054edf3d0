package app.uicore

/** Compose's Composer.materialize(modifier): see app.modifier.ModifierMaterializer. */
typealias ModifierMaterializer = app.modifier.ModifierMaterializer
