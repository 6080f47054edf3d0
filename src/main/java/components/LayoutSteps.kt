package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Steps the compiled layouts repeat, under the names the sign-in screen calls. */
object LayoutSteps {
    /** Writes the node's composite key hash (app.common.ComposeOutlines.updateKeyHash). */
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        app.common.ComposeOutlines.updateKeyHash(hash, composer, value, setter)

    /** A spacer [height] tall, then the string [resId]. */
    @JvmStatic
    fun spacerAndString(modifier: Modifier, height: Float, composer: Composer, resId: Int, stringComposer: Composer): String {
        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, height))
        return ca.z1_2.a(resId, stringComposer)
    }

    /** A spacer [height] tall, then [next] filling [fraction] of the width. */
    @JvmStatic
    fun spacerAndFillWidth(modifier: Modifier, height: Float, composer: Composer, next: Modifier, fraction: Float): Modifier {
        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, height))
        return androidx.compose.foundation.layout.d_2.e(next, fraction)
    }
}
