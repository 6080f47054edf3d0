package app.wallet.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.text.TextStyle

/** The style of the "no list members" line: bodyMedium. */
val Typography.noMembersStyle: TextStyle get() = bodyMedium

/** The style of the "no lists yet" lines: bodyMedium. */
val Typography.noListStyle: TextStyle get() = bodyMedium

/** The style of the list sections' headers ("People", "Notes"): titleSmall. */
val Typography.tabStyle: TextStyle get() = titleSmall

/** Secondary text colour (onSurfaceVariant), as a packed colour. */
val ColorScheme.mutedText: Long get() = onSurfaceVariant.value.toLong()

/** The composition locals in force here (currentCompositionLocalMap). */
fun Composer.currentContext(): CompositionLocalMap = currentCompositionLocalMap

/** The destructive colour (error), as a packed colour. */
val ColorScheme.destructive: Long get() = error.value.toLong()

/** The accent colour (primary), as a packed colour. */
val ColorScheme.accent: Long get() = primary.value.toLong()

/** Secondary text colour (onSurfaceVariant), as a packed colour. */
val ColorScheme.secondaryText: Long get() = onSurfaceVariant.value.toLong()

/** The warning colour (tertiary), as a packed colour. */
val ColorScheme.warning: Long get() = tertiary.value.toLong()

/** The style of small labels beside icons: labelMedium. */
val Typography.labelStyle: TextStyle get() = labelMedium

/** The style of body lines in the group panels: bodySmall. */
val Typography.bodyStyle: TextStyle get() = bodySmall

/** The colour of an action's label while it can be used (primary), as a packed colour. */
val ColorScheme.activeText: Long get() = primary.value.toLong()
