package app.wallet.ui

/** Actions that capture nothing, as the picker rows remember them. */
object ComposeUtils {
    /** The bookmark set row's long click, which has nothing to do. */
    @JvmField
    val emptyAction: () -> Any? = { Unit }
}
