package app.events

/** A modal bottom sheet's state (the zap sheet's), which its close action hides. */
typealias PendingRequest = androidx.compose.material3.SheetState
