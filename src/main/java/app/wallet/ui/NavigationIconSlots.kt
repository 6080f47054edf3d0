package app.wallet.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * The icon of the navigation button that app.ui2.ComposableSlots kind 16 draws in a top bar's
 * navigation slot (ScreenLambda3 kind 2's bar: its click runs the screen's back action): the back
 * arrow.
 */
object NavigationIconSlots {
    @JvmField
    val icon = n1.b_2(
        -1310418245,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                callComposable(composer) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.cd_back)) }
            }
        },
        false,
    )
}
