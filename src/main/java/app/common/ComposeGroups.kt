package app.common

import androidx.compose.runtime.Composer

/** Compose's outlined group call under the name LazyListItemContent uses: hands on to app.nav.ComposerGroups. */
object ComposeGroups {
    /** Closes the current replace group, opens the one of key and gives the remembered slot. */
    fun endAndRemembered(key: Int, composer: Composer, isNode: Boolean): Any? =
        app.nav.ComposerGroups.nextGroup(key, composer, isNode)
}
