package y

import androidx.compose.animation.core.Animatable

/** Compose's Animatable. */
typealias d_2<T, V> = Animatable<T, V>

/** value */
fun Animatable<*, *>.d(): Any? = value

/** snapTo(targetValue) */
@Suppress("UNCHECKED_CAST")
suspend fun Animatable<*, *>.f(targetValue: Any?) {
    (this as Animatable<Any?, *>).snapTo(targetValue)
}
