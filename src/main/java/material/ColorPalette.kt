package material

import androidx.compose.material3.ColorScheme

/** material3's ColorScheme under the name these files import, with the roles they read by name. */
typealias ColorPalette = ColorScheme

/** The divider colour (outlineVariant), packed. */
val ColorScheme.divider: Long get() = outlineVariant.value.toLong()

/** The colour of a row's main text (onSurface), packed. */
val ColorScheme.primaryText: Long get() = onSurface.value.toLong()

/** The colour of a row's secondary text (onSurfaceVariant), packed. */
val ColorScheme.secondaryText: Long get() = onSurfaceVariant.value.toLong()
