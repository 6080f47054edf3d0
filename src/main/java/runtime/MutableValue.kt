package runtime

/** Compose's MutableState, as the decompiled lambdas cast a state slot they write. */
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
