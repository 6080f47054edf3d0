package app.input

import androidx.compose.foundation.text.KeyboardOptions

/** KeyboardOptions as the compiled code builds them (keyboard type, IME action, defaults mask): see o0.g1_2. */
fun TextFieldConfig(keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions =
    o0.g1_2(keyboardType, imeAction, defaults)
