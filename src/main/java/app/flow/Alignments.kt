package app.flow

/** Compose's Arrangement constants as the layouts pass them: see app.layout.Alignments. */
typealias Alignments = app.layout.Alignments
