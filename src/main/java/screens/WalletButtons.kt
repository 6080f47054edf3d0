/*
 * Holds one shared composable lambda that draws the wallet top bar's back arrow.
 */
package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/** The wallet top bar's navigation button icon (app.ui.screen.ContentLambda kind 28): back. */
object WalletButtons {
    /**
     * AutoMirrored flips the arrow in right-to-left layouts; the description comes from
     * R.string.cd_back.
     */
    @JvmField
    val actionIcon: (Composer, Int) -> Unit = { composer, _ ->
        callComposable(composer) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.cd_back)) }
    }
}
