package app.layout

/** Compose's Spacer with an explicit composer: see app.layout.Spacers. */
typealias Spacer = app.layout.Spacers
