package yd

/** Kotlin's FileWalkDirection (TOP_DOWN, BOTTOM_UP). */
typealias g_2 = kotlin.io.FileWalkDirection
