package ka

import com.google.common.base.CharMatcher

/** Guava's CharMatcher as the compiled code reads it: [a] is none(), the matcher that trims nothing. */
object c_2 {
    @JvmField
    val a: CharMatcher = CharMatcher.none()
}
