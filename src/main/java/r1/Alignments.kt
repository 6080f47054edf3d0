package r1

/** Compose's Alignment constants (app.modifier.Alignments). */
typealias Alignments = app.modifier.Alignments
