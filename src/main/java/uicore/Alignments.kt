package uicore

/** Compose's Alignment constants: see app.modifier.Alignments. */
typealias Alignments = app.modifier.Alignments
