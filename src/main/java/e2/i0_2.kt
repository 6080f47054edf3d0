package e2

/** Vector constants: a is the default path fill type, NonZero (0). */
object i0_2 {
    @JvmField
    val a: Int = 0
}
