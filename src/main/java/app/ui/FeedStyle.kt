package app.ui

/** A modal bottom sheet's state, as the navigation's sheet actions hide it. */
typealias FeedStyle = androidx.compose.material3.SheetState
