package lang

/** Kotlin's Unit, as the decompiled lambdas return it (UnitValue.VALUE / UnitValue.INSTANCE). */
object UnitValue {
    val VALUE: Unit get() = Unit
    val INSTANCE: Unit get() = Unit
}
