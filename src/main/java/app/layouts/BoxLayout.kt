package app.layouts

/** Compose's Box and Row measure policies: see app.layout.BoxLayout. */
typealias BoxLayout = app.layout.BoxLayout
