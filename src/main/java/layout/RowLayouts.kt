package layout

/** Compose's rowMeasurePolicy: see app.layout.RowLayout. */
typealias RowLayouts = app.layout.RowLayout
