package app.wallet.ui

/** The default offsets of the rows' slide-ins. */
object VisibilityState {
    /** slideInVertically's default: from half the content's height above (-height / 2). */
    @JvmField
    val initialOffset: (Any?) -> Any? = { fullHeight -> -(fullHeight as Int) / 2 }
}
