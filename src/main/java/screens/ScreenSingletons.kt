package screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/** Fixed contents of ContentLambda's list buttons (the compiled code's composable singletons). */
object ScreenSingletons {
    /** The profile's "load more" button (ProfileViewModel.loadMorePosts). */
    @JvmField
    val buttonLabel: (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
        callComposable(composer) { Text(stringResource(R.string.btn_load_more)) }
    }

    /** The scroll button's arrow (it is dimmed while the list is at its end). */
    @JvmField
    val fabIcon: (Composer, Int) -> Unit = { composer, _ ->
        callComposable(composer) { Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null) }
    }
}
