package r1

/** Composer.materialize(modifier) (app.modifier.ModifierMaterializer). */
typealias ComposedModifiers = app.modifier.ModifierMaterializer
