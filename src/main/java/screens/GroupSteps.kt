package screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.nav.ScreenUtils

/** Decompiled composables' group steps under the name these files use (see app.nav.ScreenUtils). */
object GroupSteps {
    /** Closes the open group (a node when [isNode]), opens replace group [key] and returns its remembered value. */
    @JvmStatic
    fun restartAndRemembered(key: Int, composer: Composer, isNode: Boolean): Any? =
        ScreenUtils.rememberWithFlag(key, composer, isNode)

    /** Closes the open group, opens replace group [key] and reads [state]. */
    @JvmStatic
    fun restartAndRead(composer: Composer, isNode: Boolean, key: Int, state: State<*>): Any? =
        ScreenUtils.readStateInGroup(composer, isNode, key, state)
}
