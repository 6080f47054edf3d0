package app.layout

/** Compose's Box measure policy and content-less Box: see app.layout.BoxLayout. */
typealias BoxLayout2 = app.layout.BoxLayout
