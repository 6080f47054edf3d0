package app.wallet.ui

import app.events.TextKt
import app.multi.Composer
import app.ui.StringResources
import de.rtard.wisp.R

/**
 * The search relay dropdown's field label (app.ui2.ContentLambda kind 4, the relay picker of
 * SearchComposables): the text "Search relay".
 */
object DropdownLambdas {
    @JvmField
    val label = n1.b_2(-1219291221, { p1: Any?, p2: Any? ->
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextKt.Text(StringResources.stringResource(R.string.placeholder_search_relay, composer), null, 0L, 0L,
                null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
        md.z_2.a
    }, false)
}
