package qb

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.MeasurePolicy

/** Call sequences the compiled composables share, outlined under one name. */
object h_2 {
    /** A new vector path builder whose path starts at (x, y). */
    @JvmStatic
    fun f(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    /**
     * Closes the replace group that is open, opens the next one ([key]) and reads its remembered
     * slot: the compiled code's step from one remembered value to the next (its callers open the
     * first group themselves and close the last).
     */
    @JvmStatic
    fun g(key: Int, composer: Composer): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /**
     * Sets a new layout node's measure policy and composition locals, and hands back the setter
     * of its composite key hash (set by the caller when the node is new or the hash changed).
     */
    @JvmStatic
    fun q(composer: Composer, measurePolicy: MeasurePolicy, updaterComposer: Composer, locals: CompositionLocalMap): (Any?, Any?) -> Unit {
        f1.d_2.Y(q2.j_2.f, updaterComposer, measurePolicy)
        f1.d_2.Y(q2.j_2.e, updaterComposer, locals)
        @Suppress("UNCHECKED_CAST")
        return q2.j_2.g as (Any?, Any?) -> Unit
    }

    /** The same sequence as [q], for a box's node. */
    @JvmStatic
    fun r(composer: Composer, measurePolicy: MeasurePolicy, updaterComposer: Composer, locals: CompositionLocalMap): (Any?, Any?) -> Unit =
        q(composer, measurePolicy, updaterComposer, locals)

    /** The tag list of a replaceable list event, checked to have its [name] (the d tag) set. */
    @JvmStatic
    fun o(value: Any?, name: String): MutableList<List<String>> {
        requireNotNull(value) { "$name must not be null" }
        return ArrayList()
    }
}
