package runtime

/** Compose runtime's MutableFloatState under the name these files import. */
typealias MutableFloatState = androidx.compose.runtime.MutableFloatState
