package app.repo

/** Three strings whose fields app.wallet.ui.StringFieldInvoker hands on one at a time. */
class StringTriple(
    @JvmField val first: String,
    @JvmField val second: String,
    @JvmField val third: String,
)
