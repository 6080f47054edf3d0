package app.layout

/** Compose's RowScope (a Row's content receiver). */
typealias RowScopeLike = androidx.compose.foundation.layout.RowScope
