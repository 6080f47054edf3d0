package app.wallet.ui

/** The row actions that capture nothing (the compiled code's singleton lambdas). */
object StaticActions {
    /** The bookmark set row's long click, which has nothing to do. */
    @JvmField
    val SHARED: () -> Any? = { Unit }
}
