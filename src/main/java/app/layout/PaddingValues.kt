package app.layout

/** Compose's PaddingValues (a Scaffold's content padding). */
typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
