package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/**
 * Compose calls as the optimiser outlined them out of the layouts: the composite-key-hash step
 * of a node emit (Updater.set of SetCompositeKeyHash, whose condition the callers test), a
 * changed() check in the next group, and a stringResource read in a group of its own. Other
 * packages name this object through typealiases.
 */
object ComposeOutlines {
    /** Remembers hash and applies setter(node, value) to the node being composed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        updateCompositeKeyHash(hash, composer, value, setter)

    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        updateCompositeKeyHash(hash, composer, value, setter)

    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        updateCompositeKeyHash(hash, composer, value, setter)

    @JvmStatic
    fun setKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        updateCompositeKeyHash(hash, composer, value, setter)

    /** Closes the current group, opens the one of key and gives composer.changed(value). */
    @JvmStatic
    fun changedInGroup(key: Int, value: Any?, composer: Composer, isNode: Boolean): Boolean =
        app.nav.ComposerGroups.nextGroupChanged(composer, isNode, key, value)

    /** Runs a composable block with an explicit composer, as the compiled code of a call does. */
    @Suppress("UNCHECKED_CAST")
    private fun <R> invokeWith(composer: Composer, changed: Int, block: @Composable () -> R): R =
        (block as Function2<Composer, Int, R>).invoke(composer, changed)

    /** stringResource(id) inside a group of key; the group is closed with end(isNode). */
    @JvmStatic
    fun stringInGroup(composer: Composer, key: Int, id: Int, composer2: Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = invokeWith(composer2, 0) { stringResource(id) }
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return text
    }
}
