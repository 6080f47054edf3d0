package layout

/** Compose's Box measure policy: see app.layout.BoxLayout. */
typealias BoxMeasure = app.layout.BoxLayout
