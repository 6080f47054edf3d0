package layouts

/** Compose's rowMeasurePolicy: see app.layout.RowLayout. */
typealias RowPolicies = app.layout.RowLayout
