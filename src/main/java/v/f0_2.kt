package v

/** androidx.collection's empty ObjectIntMap: [a] has no keys. */
object f0_2 {
    @JvmField
    val a: y_2<Any?> = y_2(0)
}
