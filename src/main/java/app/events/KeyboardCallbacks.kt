package app.events

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

/**
 * KeyboardActions as the compiled call builds it: the Done, Go and Next actions as functions of the
 * KeyboardActionScope, then the mask of those left out (KeyboardCallbacks(onDone, null, null, null,
 * 62) gives only onDone).
 */
@Suppress("UNCHECKED_CAST")
fun KeyboardCallbacks(onDone: Function1<*, *>?, onGo: Function1<*, *>?, onNext: Function1<*, *>?, onPrevious: Function1<*, *>?, defaults: Int): KeyboardActions {
    fun action(f: Function1<*, *>?, bit: Int): (KeyboardActionScope.() -> Unit)? =
        if (defaults and bit != 0 || f == null) null else { { (f as (Any?) -> Any?).invoke(this) } }
    return KeyboardActions(
        onDone = action(onDone, 1),
        onGo = action(onGo, 2),
        onNext = action(onNext, 4),
        onPrevious = action(onPrevious, 8),
    )
}
