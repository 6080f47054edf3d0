package d0

/** The drag detectors' default onDragCancel (does nothing), as the compiled callers pass it. */
object c0_2 {
    @JvmField
    val e: () -> Unit = {}
}
