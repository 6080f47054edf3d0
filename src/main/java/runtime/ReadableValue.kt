package runtime

/** Compose's State, as the decompiled lambdas cast a state slot they read (getValue() is f1's). */
typealias ReadableValue = androidx.compose.runtime.State<Any?>
