package layout

/** Compose's columnMeasurePolicy: see app.layout.ColumnLayout. */
typealias ColumnLayouts = app.layout.ColumnLayout
