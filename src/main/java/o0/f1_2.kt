package o0

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

/**
 * KeyboardActions as the compiled code builds them, with the defaults mask over the library's six
 * callbacks (bit 0 onDone, 1 onGo, 2 onNext, 3 onPrevious, 4 onSearch, 5 onSend). The optimiser
 * kept four argument places: the callers pass onDone first (mask 62) and onSearch third (mask 47);
 * the second and fourth places are read as onNext and onSend. A callback whose bit is set is left
 * out.
 */
fun f1_2(
    onDone: Function1<*, *>?,
    onNext: Function1<*, *>?,
    onSearch: Function1<*, *>?,
    onSend: Function1<*, *>?,
    defaults: Int,
): KeyboardActions = KeyboardActions(
    onDone = action(onDone, defaults and 1 != 0),
    onNext = action(onNext, defaults and 4 != 0),
    onSearch = action(onSearch, defaults and 16 != 0),
    onSend = action(onSend, defaults and 32 != 0),
)

@Suppress("UNCHECKED_CAST")
private fun action(callback: Function1<*, *>?, left: Boolean): (KeyboardActionScope.() -> Unit)? =
    if (left || callback == null) null else { { (callback as Function1<Any?, Any?>).invoke(this) } }
