package app.wallet.ui

import app.feed.Analytics

/**
 * The post editor's buttons on its view model (PostEditorContent: ViewModelAction(viewModel, kind)
 * with the composer's view model, where app.wallet.ui.ViewModelAction of the first commit takes a
 * ProfileViewModel: the one name stands for two classes; this factory joins the editor's).
 */
fun ViewModelAction(viewModel: Analytics, kind: Int): () -> Any? = EditorViewModelAction(viewModel, kind)

/**
 * The post editor's view-model buttons, chosen by [kind]: 2 the undo of a send under way (its
 * countdown and the publish stop; the publish job's end resets the countdown), 3 "post now" (the
 * countdown is cut short and the note goes out at once), 4 the poll switch.
 */
class EditorViewModelAction(private val viewModel: Analytics, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            2 -> viewModel.publishJob?.cancel()
            3 -> viewModel.pendingPublish?.complete(true)
            else -> viewModel.togglePoll()
        }
        return Unit
    }
}
