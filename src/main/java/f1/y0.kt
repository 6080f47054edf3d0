package f1

import androidx.compose.runtime.MutableState

/** Compose's MutableState. */
typealias y0<T> = MutableState<T>

/** Sets the value, under its Java setter's name. */
@Suppress("UNCHECKED_CAST")
fun MutableState<*>.setValue(value: Any?) {
    (this as MutableState<Any?>).value = value
}
