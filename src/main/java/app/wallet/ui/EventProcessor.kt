package app.wallet.ui

/**
 * The label of ContentLambda3 selector 14's text button (its click is RepoAction kind 3). No file
 * builds selector 14, RepoAction kind 3 or this label, so the label's text is not known: composing
 * it fails the same way RepoAction does for a kind no caller shows.
 */
object EventProcessor {
    @JvmField val buttonContent = n1.b_2(757140198, UnknownButtonLabel("ContentLambda3 selector 14"), false)
}

/** A button label (RowScope, composer, changed) whose text no caller shows. */
class UnknownButtonLabel(private val where: String) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("$where: no caller shows this button's label")
}
