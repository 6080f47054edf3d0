package app.layouts

/** Compose's columnMeasurePolicy: see app.layout.ColumnLayout. */
typealias ColumnLayout = app.layout.ColumnLayout
