package je

/** Kotlin's string-to-floating-point conversions (kotlin.text.StringsKt__StringNumberConversionsJVMKt). */
object v_2 {
    /** toDoubleOrNull() */
    @JvmStatic
    fun e(s: String): Double? = s.toDoubleOrNull()
}
