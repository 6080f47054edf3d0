package androidx.compose.foundation.layout

/** foundation-layout's BoxScope. */
typealias c_2 = BoxScope
