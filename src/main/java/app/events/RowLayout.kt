package app.events

/** The Row layout's measure policy: app.layout.RowLayout. */
typealias RowLayout = app.layout.RowLayout
