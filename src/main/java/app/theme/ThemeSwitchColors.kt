package app.theme

import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composer
import joins.compose.callComposableFor

/** The theme file's composables as the compiled content slots call them (explicit composer). */
object ThemeKt {
    /** The app's switch colours (textFieldColors in ThemeKt.kt). */
    @JvmStatic
    fun d(composer: Composer): SwitchColors = callComposableFor(composer) { textFieldColors() }

    /** The same colours, under the name FeedTabsContent calls them by. */
    @JvmStatic
    fun switchColors(composer: Composer): SwitchColors = d(composer)
}
