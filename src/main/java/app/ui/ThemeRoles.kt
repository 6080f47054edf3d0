package app.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// The theme's roles under the names that the partly renamed app.ui screens read them by.

/** A section title's style (the signer and private key sections). */
val Typography.headlineStyle: TextStyle get() = headlineSmall

/** Body text. */
val Typography.bodyStyle: TextStyle get() = bodyMedium

/** A small label. */
val Typography.labelStyle: TextStyle get() = labelMedium

/** Ordinary text on the surface. */
val ColorScheme.textColor: Color get() = onSurface

/** Warnings and the unavailable state (the private key warning, an unreachable signer). */
val ColorScheme.accentColor: Color get() = error

/** A section's small heading (the search screen's "author" label). */
val Typography.sectionLabelStyle: TextStyle get() = labelLarge

/** A secondary line under a title (a nip05 address, a lookup status). */
val Typography.captionStyle: TextStyle get() = bodySmall

/** A row's title (a profile's name, a direct match's title). */
val Typography.titleStyle: TextStyle get() = titleMedium

/** Secondary text and icons. */
val ColorScheme.secondaryText: Color get() = onSurfaceVariant

/** The content of an unselected tab. */
val ColorScheme.unselectedContent: Color get() = onSurfaceVariant

/** The clip of a selectable tab: a pill. */
fun app.shape.ClipDefaults.shape(): androidx.compose.ui.graphics.Shape =
    androidx.compose.foundation.shape.CircleShape
