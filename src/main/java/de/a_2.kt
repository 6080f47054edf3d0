package de

import kotlin.math.roundToInt

/** Kotlin's math functions (kotlin.math.MathKt). */
object a_2 {
    /** Double.roundToInt() */
    @JvmStatic
    fun a(x: Double): Int = x.roundToInt()

    /** Float.roundToInt() */
    @JvmStatic
    fun b(x: Float): Int = x.roundToInt()
}
