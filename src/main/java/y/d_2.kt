package y

import androidx.compose.animation.core.Animatable

/** Compose's Animatable. */
typealias d_2<T, V> = Animatable<T, V>

/** value */
fun Animatable<*, *>.d(): Any? = value
