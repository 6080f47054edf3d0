package z

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.IntState

/** Compose foundation's ScrollState. */
typealias n1_2 = ScrollState

/** The scroll position as the state it is kept in (the class's value holder), read-only. */
val ScrollState.d: IntState
    get() {
        val scroll = this
        return object : IntState {
            override val intValue: Int
                get() = scroll.value
        }
    }

/** scrollTo(value): jumps to the position, returns the distance scrolled. */
suspend fun ScrollState.f(value: Int): Float = scrollTo(value)
