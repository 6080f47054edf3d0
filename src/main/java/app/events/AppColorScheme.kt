package app.events

/** material3's ColorScheme (b1.x2_2) under the name that partly renamed files import. */
typealias AppColorScheme = androidx.compose.material3.ColorScheme
