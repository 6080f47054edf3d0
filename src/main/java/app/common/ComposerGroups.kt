package app.common

import androidx.compose.runtime.Composer

/**
 * Compose's outlined group calls for the Java callers of this package (Java sees no typealias):
 * hands on to app.nav.ComposerGroups.
 */
object ComposerGroups {
    /** Closes the current replace group, opens the one of key and gives the remembered slot. */
    @JvmStatic
    fun nextGroup(key: Int, composer: Composer, isNode: Boolean): Any? =
        app.nav.ComposerGroups.nextGroup(key, composer, isNode)
}
