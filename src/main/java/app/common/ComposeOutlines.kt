package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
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

    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        updateCompositeKeyHash(hash, composer, value, setter)

    @JvmStatic
    fun groupStringResource(composer: Composer, key: Int, id: Int, composer2: Composer, isNode: Boolean): String =
        stringInGroup(composer, key, id, composer2, isNode)

    // The letter names of the same calls (ComposeMeasure in app.ui2, a typealias).

    @JvmStatic
    fun r(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        updateCompositeKeyHash(hash, composer, value, setter)

    @JvmStatic
    fun z(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean =
        app.nav.ComposerGroups.nextGroupChanged(composer, isNode, key, value)

    /** Three group ends in a row, each closing a node (true) or a group (false). */
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
    }

    @JvmStatic
    fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) =
        endGroups(composer, first, second, third)

    private fun end(composer: Composer, isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }

    /** A Spacer of the given width in dp after modifier, then stringResource(id). */
    @JvmStatic
    fun spacerThenString(modifier: Modifier, width: Float, composer: Composer, id: Int, composer2: Composer): String {
        invokeWith(composer, 0) { Spacer(modifier.width(width.dp)) }
        return invokeWith(composer2, 0) { stringResource(id) }
    }
}
