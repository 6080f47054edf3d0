package material

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The label style that text buttons' labels use: material3's labelLarge (the button text style). */
val Typography.labelStyle: TextStyle get() = labelLarge
