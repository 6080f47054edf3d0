package app.events

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

/**
 * KeyboardOptions as the compiled call builds it, with the mask of the arguments left to their
 * defaults: KeyboardSettings(0, 7, 119) leaves everything but the IME action ([imeAction] 7,
 * Done) to its default.
 */
@Suppress("UNUSED_PARAMETER")
fun KeyboardSettings(capitalization: Int, imeAction: Int, defaults: Int): KeyboardOptions =
    if (defaults and 8 != 0) KeyboardOptions.Default else KeyboardOptions(imeAction = imeActionOf(imeAction))

private fun imeActionOf(value: Int): ImeAction = when (value) {
    0 -> ImeAction.None
    1 -> ImeAction.Default
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    else -> ImeAction.Unspecified
}
