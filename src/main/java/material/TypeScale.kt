package material

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** material3's Typography under the name these files import, with the styles they read by name. */
typealias TypeScale = Typography

/** A row's main text (bodyLarge). */
val Typography.primaryStyle: TextStyle get() = bodyLarge

/** A row's secondary text (bodySmall). */
val Typography.secondaryStyle: TextStyle get() = bodySmall

/** Body text (bodyMedium). */
val Typography.bodyStyle: TextStyle get() = bodyMedium
