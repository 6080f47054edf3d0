package app.material

import androidx.compose.material3.ColorScheme

/** material3's ColorScheme under the name these files import, with the roles they read by name. */
typealias AppColors = ColorScheme

/** The colour of a row's main text (onSurface). */
val ColorScheme.textPrimary: Long get() = onSurface.value.toLong()

/** The colour of a row's secondary text (onSurfaceVariant). */
val ColorScheme.textSecondary: Long get() = onSurfaceVariant.value.toLong()

/** The divider colour (outlineVariant). */
val ColorScheme.divider: Long get() = outlineVariant.value.toLong()

/** The accent colour of a mark (primary). */
val ColorScheme.accent: Long get() = primary.value.toLong()
