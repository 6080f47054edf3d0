package uimodifier

/** Compose's Composer.materialize(modifier): see app.modifier.ModifierMaterializer. */
typealias ComposedModifiers = app.modifier.ModifierMaterializer
