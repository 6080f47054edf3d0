package app.wallet.ui

/**
 * A callback of one argument that hands its argument on to [callback]. [kind] is the lambda's
 * number in the compiled code: 2 is the follow-set sheet's member toggle (ProfileSectionsKt's
 * bookmarkSetList: a tapped follow's pubkey goes to the screen's set callback).
 */
class CallbackLambda(
    private val kind: Int,
    private val callback: Function1<*, *>,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        (callback as (Any?) -> Any?).invoke(value)
        return Unit
    }
}
