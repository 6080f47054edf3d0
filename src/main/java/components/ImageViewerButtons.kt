/*
 * Keeps two fixed icon contents, each a lambda of a composer and its changed flags that draws one
 * Material icon through callComposable, with a description taken from string resources so the
 * button can be read out.
 */
package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/** The full-screen image viewer's buttons (the compiled code's composable singletons). */
object ImageViewerButtons {
    /**
     * Download icon, read out with the save string.
     */
    @JvmField
    val saveIcon: (Composer, Int) -> Unit = { composer, _ ->
        callComposable(composer) { Icon(Icons.Filled.Download, contentDescription = stringResource(R.string.btn_save)) }
    }

    @JvmField
    val closeIcon: (Composer, Int) -> Unit = { composer, _ ->
        callComposable(composer) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.cd_close)) }
    }
}
