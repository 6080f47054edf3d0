package app.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Compose's Spacer(modifier) called with an explicit composer, and the navigationBarsPadding
 * modifier that some spacers are given. app.layout.Spacer is a typealias of this object (its
 * callers name the spacer call place or b).
 */
object Spacers {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) {
        LayoutCalls.invokeWith(composer, 0) { Spacer(modifier) }
    }

    @JvmStatic
    fun place(composer: Composer, modifier: Modifier) = spacer(composer, modifier)

    @JvmStatic
    fun b(composer: Composer, modifier: Modifier) = spacer(composer, modifier)

    @JvmStatic
    fun navigationBarsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
