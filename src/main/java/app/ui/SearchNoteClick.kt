package app.ui

/**
 * The search results' note click (kind 3, the only one) as the note actions take it: hands the
 * note on to the screen's callback. SearchComposables imports it under the name ContentLambda2;
 * app.wallet.ui's class of that name is a set of composable contents picked by index.
 */
class SearchNoteClick(
    private val kind: Int,
    private val onNoteClick: (Any?) -> Any?,
) : (Any?) -> Any? {
    override fun invoke(note: Any?): Any? = onNoteClick(note)
}
