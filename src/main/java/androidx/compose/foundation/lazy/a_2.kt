package androidx.compose.foundation.lazy

/** foundation's LazyItemScope (the item content's receiver). */
typealias a_2 = LazyItemScope
