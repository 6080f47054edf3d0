package app.layout

/** Compose's FlowRowScope (FlowRow's content receiver). */
typealias FlowRowScope = androidx.compose.foundation.layout.FlowRowScope
