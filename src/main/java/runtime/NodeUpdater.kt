package runtime

import androidx.compose.runtime.Composer

/**
 * Compose's Updater.set step of a node emit: calls setter(node, value) on the node being
 * composed when value is new or differs; hands on to the join of f1.d_2.
 */
object NodeUpdater {
    @JvmStatic
    fun set(setter: Function2<*, *, *>, composer: Composer, value: Any?) = f1.d_2.Y(setter, composer, value)

    @JvmStatic
    fun update(setter: Function2<*, *, *>, composer: Composer, value: Any?) = f1.d_2.Y(setter, composer, value)
}
