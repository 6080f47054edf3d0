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
