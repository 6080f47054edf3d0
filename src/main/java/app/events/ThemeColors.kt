package app.events

/** material3's ColorScheme (what LocalColors provides), under the name the theme-role readers cast it to. */
typealias ThemeColors = androidx.compose.material3.ColorScheme
