package app.events

/** material3's Typography (b1.xf) under the name that partly renamed files import. */
typealias AppTypography = androidx.compose.material3.Typography
