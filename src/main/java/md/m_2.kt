@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package md

/**
 * Kotlin's Result box. The code wrote `new md.m_2(value)` for boxing a suspend function's raw
 * Result value; Java can't call Result's box, so [a] does it.
 */
object m_2 {
    /** Result(value), boxed: [value] is the raw representation (a value or a failure). */
    @JvmStatic
    fun a(value: Any?): Any = Result<Any?>(value)
}
