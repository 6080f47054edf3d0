package app.events

/** Compose's Arrangement constants (start, top ...): app.layout.Alignments, under the name app.wallet.ui.ContentLambda reads them. */
typealias Alignments = app.layout.Alignments
