package app.wallet.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * Contents of app.ui2.ComposableSlots kinds 21 and 22.
 */
object SizedIconSlots {
    /**
     * Kind 21: the 36 dp navigation button of a top bar (ScheduleScreen's sheet bar, whose click
     * hands on the action it was given): the back arrow.
     */
    @JvmField
    val icon = n1.b_2(
        1744226338,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                callComposable(composer) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.cd_back)) }
            }
        },
        false,
    )

    /**
     * Kind 22: a text button's label. The compiled lambda behind it is not in the tree and no file
     * builds kind 22, so what it drew can't be told: it only takes part in the restart protocol.
     */
    @JvmField
    val buttonLabel = n1.b_2(
        -617104211,
        { _: Any?, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) composer.skipToGroupEnd()
        },
        false,
    )
}
