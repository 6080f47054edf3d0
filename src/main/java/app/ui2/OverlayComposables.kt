package app.ui2

/**
 * The paste-blocked banner's AnimatedVisibility content under the name ComposeContentLambda
 * kind 5 reads: TextStyles' second entry (LoadConversationWorker kind 20, the red surface around
 * NoteActionComposables' warning).
 */
object OverlayComposables {
    @JvmField
    val content: n1.b_2 = TextStyles.lambda2
}
