package app.nav

import app.theme.ThemePreset

/** The theme preset's key as the theme setting stores it ("theme"; "custom" is the custom colours). */
val ThemePreset.key: String get() = name
