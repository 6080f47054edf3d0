package app.input

import androidx.compose.foundation.text.KeyboardActions

/** KeyboardActions as the compiled code builds them (four callback places, defaults mask): see o0.f1_2. */
fun TextFieldParams(
    onDone: Function1<*, *>?, onNext: Function1<*, *>?, onSearch: Function1<*, *>?, onSend: Function1<*, *>?, defaults: Int,
): KeyboardActions = o0.f1_2(onDone, onNext, onSearch, onSend, defaults)
