package screens

import androidx.compose.runtime.Composer
import app.nav.ScreenUtils

/** Decompiled composables' group steps under the name these files use (see app.nav.ScreenUtils). */
object GroupSteps {
    /** Closes the open group (a node when [isNode]), opens replace group [key] and returns its remembered value. */
    @JvmStatic
    fun restartAndRemembered(key: Int, composer: Composer, isNode: Boolean): Any? =
        ScreenUtils.rememberWithFlag(key, composer, isNode)
}
