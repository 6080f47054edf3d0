package app.events

/** The Box layout's measure policies and empty box: app.layout.BoxLayout. */
typealias BoxLayout = app.layout.BoxLayout
