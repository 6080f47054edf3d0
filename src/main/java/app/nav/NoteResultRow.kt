package app.nav

import androidx.compose.runtime.Composer
import app.nostr2.NostrEvent

/**
 * A row of the search screen's note results (kind 4, GroupListLambda): the note at the row's index
 * of [items] shown by the screen's note composable [content] (app.wallet.ui.EventItemContent).
 */
class NoteResultRow(val items: List<*>, val content: n1.b_2, val kind: Int) : (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int) {
        content.invoke(items[(index as Number).toInt()] as NostrEvent, composer, 0)
    }
}
