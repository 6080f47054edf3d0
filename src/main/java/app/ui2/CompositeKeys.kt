package app.ui2

import androidx.compose.runtime.Composer

/** ComposeHelpers.emitTwoCalls (sets the layout node's composite key hash) under the name ComposeScreenLambda uses. */
object CompositeKeys {
    @JvmStatic
    fun update(slotId: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        ComposeHelpers.emitTwoCalls(slotId, composer, value, setter)
}
