package app.flow

/** Compose material3's Button content receiver, a RowScope: see androidx.compose.foundation.layout.RowScope. */
typealias ButtonScope = androidx.compose.foundation.layout.RowScope
