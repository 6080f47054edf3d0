package wb

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import app.common.ComposeOutlines

/** The compiled composables' outlined layout-node emits (the same sequences as qb.h_2 and ComposeOutlines). */
object o_2 {
    /** Starts a reusable layout node and hands back the layout node factory ([companion]: ComposeUiNode's). */
    @JvmStatic
    fun n(companion: Any?, composer: Composer): q2.i_2 {
        composer.startReusableNode()
        return q2.j_2.b
    }

    /** Sets the new node's measure policy and composition locals; hands back its key hash setter. */
    @JvmStatic
    fun m(composer: Composer, measurePolicy: MeasurePolicy, updaterComposer: Composer, locals: CompositionLocalMap): q2.h_2 =
        qb.h_2.q(composer, measurePolicy, updaterComposer, locals)

    /** Remembers [hash] and sets it on the node being composed. */
    @JvmStatic
    fun r(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        ComposeOutlines.updateCompositeKeyHash(hash, composer, value, setter)

    /**
     * A spacer of [height] under what came before, then the modifier of the row that follows it
     * filling the width ([rowModifier].fillMaxWidth()): the post editor's toolbar under its text field.
     */
    @JvmStatic
    fun o(spacerModifier: Modifier, height: Float, composer: Composer, rowModifier: Modifier): Modifier {
        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(spacerModifier, height))
        return androidx.compose.foundation.layout.d_2.f(rowModifier)
    }
}
