package platform

/** Compose's ClipboardManager (LocalClipboardManager), under the name the list screen's top bar takes it. */
typealias UiController = androidx.compose.ui.platform.ClipboardManager
