package app.flow

/** Compose material3's Card content receiver, a ColumnScope: see androidx.compose.foundation.layout.ColumnScope. */
typealias CardScope = androidx.compose.foundation.layout.ColumnScope
