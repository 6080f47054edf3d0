package app.modifier

/** Compose's Alignment constants: see app.modifier.Alignments. */
typealias AlignmentDefaults = app.modifier.Alignments
