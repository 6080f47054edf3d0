package uimodifier

/** Compose's Modifier: see app.modifier.Modifier. */
typealias Modifier = app.modifier.Modifier
