package app.events

/** Spacer with the caller's composer: app.layout.Spacers. */
typealias Spacers = app.layout.Spacers
