package f1

import androidx.compose.runtime.State

/** Compose's State. */
typealias l2_2<T> = State<T>

/** The value, read under its Java getter's name. */
fun <T> State<T>.getValue(): T = value
