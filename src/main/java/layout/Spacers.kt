package layout

/** Compose's Spacer with an explicit composer: see app.layout.Spacers. */
typealias Spacers = app.layout.Spacers
