package g2

/** Join: g2.a_2 is Compose's HapticFeedback (app.nav.ActionDispatcher kind 7 plays its long-press on it). */
typealias a_2 = androidx.compose.ui.hapticfeedback.HapticFeedback
