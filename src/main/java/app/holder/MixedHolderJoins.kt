package app.holder

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/*
 * Library members MixedHolder calls under other names.
 */

/** IntIterator.hasNext. */
val IntIterator.hasMore: Boolean get() = hasNext()

/** The body text style (material3's bodyLarge). */
val Typography.bodyStyle: TextStyle get() = bodyLarge

/** The colour of placeholder (hint) text: material3's onSurfaceVariant. */
val ColorScheme.hintColor: Color get() = onSurfaceVariant

/** The text field's current text and selection, as a value. */
fun androidx.compose.foundation.text.input.TextFieldState.currentValue(): androidx.compose.ui.text.input.TextFieldValue =
    androidx.compose.ui.text.input.TextFieldValue(text.toString(), selection)
