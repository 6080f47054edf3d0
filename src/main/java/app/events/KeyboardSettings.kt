package app.events

import androidx.compose.foundation.text.KeyboardOptions

/**
 * KeyboardOptions as the compiled call builds it, with the mask of the arguments left to their
 * defaults: o0.g1_2 under another name (keyboard type, IME action, mask). KeyboardSettings(0, 7,
 * 119) leaves everything but the IME action ([imeAction] 7, Done) to its default.
 */
fun KeyboardSettings(keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions = o0.g1_2(keyboardType, imeAction, defaults)
