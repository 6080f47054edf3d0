package app.holder

import androidx.compose.runtime.Composer
import app.nav.ComposerGroups

/**
 * Compose's group calls as the optimiser outlined them (see app.nav.ComposerGroups): close the
 * current replace group, open the next one under the key, then read the remembered slot or
 * compare an argument.
 */
object NodeSetter {
    /** Next group, then the remembered slot. */
    @JvmStatic
    fun nextRemembered(key: Int, composer: Composer, isNode: Boolean): Any? = ComposerGroups.nextGroup(key, composer, isNode)

    /** Next group, then composer.changed(value). */
    @JvmStatic
    fun nextChanged(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean =
        ComposerGroups.nextGroupChanged(composer, isNode, key, value)
}
