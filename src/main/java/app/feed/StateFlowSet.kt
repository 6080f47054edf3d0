package app.feed

import kotlinx.coroutines.flow.MutableStateFlow

/** Sets the flow's value (the call form the wallet jobs use). */
fun <T> MutableStateFlow<T>.update(value: T) {
    this.value = value
}
