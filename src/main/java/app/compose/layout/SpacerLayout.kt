package app.compose.layout

/** Compose's Spacer with an explicit composer: see app.layout.Spacers. */
typealias SpacerLayout = app.layout.Spacers
