package lang

/** Kotlin's Unit value under the name these files import. */
object UnitValue {
    @JvmField
    val VALUE: Unit = Unit
}
