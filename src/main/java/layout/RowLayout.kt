package layout

/** Compose's rowMeasurePolicy: see app.layout.RowLayout. */
typealias RowLayout = app.layout.RowLayout
