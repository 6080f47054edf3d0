package app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * Kind 21: a top bar's navigation icon, a back button that runs [action] (FullScreenImageContent's
 * top bar form passes its onDismiss).
 */
class ActionContentLambda(private val action: () -> Unit, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            21 -> callComposable(composer) {
                IconButton(onClick = action) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.cd_back)) }
            }
            else -> throw UnsupportedOperationException("ActionContentLambda $kind")
        }
    }
}
