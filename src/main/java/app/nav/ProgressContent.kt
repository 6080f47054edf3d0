package app.nav

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Upload
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import joins.compose.callComposable

/**
 * The emoji set form's upload button content (app.wallet.ui.ContentLambda kind 0:
 * ProgressContent(23, uploadingState), the button's content lambda): a small progress circle while
 * [state] holds true (an image is uploading, the button is disabled), else the upload icon.
 * [kind] is the caller's slot (23).
 */
class ProgressContent(private val kind: Int, private val state: MutableState<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        callComposable(composer) {
            if (state.value == true) {
                CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Icon(Icons.Filled.Upload, contentDescription = null)
            }
        }
    }
}
