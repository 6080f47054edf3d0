package arrange

/** Compose's columnMeasurePolicy: see app.layout.ColumnLayout. */
typealias ColumnPolicies = app.layout.ColumnLayout
