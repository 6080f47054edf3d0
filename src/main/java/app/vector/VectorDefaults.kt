package app.vector

/** Vector path defaults: the default fill type, NonZero (0). */
object VectorDefaults {
    @JvmField
    val defaultFillType: Int = e2.i0_2.a

    /** [defaultFillType] under the name the compiled icon builders read it by. */
    @JvmField
    val a: Int = defaultFillType
}
