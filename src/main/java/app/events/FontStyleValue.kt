package app.events

import androidx.compose.ui.text.font.FontStyle

/** FontStyle from its Int value (0 Normal, 1 Italic), as the compiled code builds it. */
fun FontStyleValue(value: Int): FontStyle = FontStyle(value)
