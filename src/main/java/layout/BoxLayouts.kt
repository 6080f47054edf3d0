package layout

/** Compose's Box measure policy and content-less Box: see app.layout.BoxLayout. */
typealias BoxLayouts = app.layout.BoxLayout
