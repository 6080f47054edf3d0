package app.uicore

/** Compose's Alignment constants: see app.modifier.Alignments. */
typealias AlignmentValues = app.modifier.Alignments
