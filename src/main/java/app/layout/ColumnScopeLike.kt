package app.layout

/** Compose's ColumnScope (a Column's content receiver). */
typealias ColumnScopeLike = androidx.compose.foundation.layout.ColumnScope
