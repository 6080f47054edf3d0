package runtime

/** Compose runtime's MutableIntState under the name these files import. */
typealias MutableIntState = androidx.compose.runtime.MutableIntState
