package e3

/** Compose's FontFamily.Resolver. */
typealias d_2 = androidx.compose.ui.text.font.FontFamily.Resolver
