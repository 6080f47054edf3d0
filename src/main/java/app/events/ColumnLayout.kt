package app.events

/** The Column layout's measure policy: app.layout.ColumnLayout. */
typealias ColumnLayout = app.layout.ColumnLayout
