/*
 * Draws a text button, labelled with the relays title, through the caller's composer. A click
 * forwards Unit to onNavigateToRelayConfig.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/** The sign-in screen's footer: a link to the relay settings (onNavigateToRelayConfig gets Unit). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AuthFooter(changed: Int, onNavigateToRelayConfig: Function1<*, *>, composer: Composer, modifier: Modifier) {
    callComposable(composer) {
        // The callback arrives without argument types, so it is cast to take Any? and handed Unit.
        // Its result is dropped.
        TextButton(onClick = { (onNavigateToRelayConfig as (Any?) -> Any?)(Unit) }, modifier = modifier) {
            Text(stringResource(R.string.title_relays))
        }
    }
}
