package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** ComposeHelpers' call sequences under the names some files use. */
object ComposeShortcuts {
    /** A spacer of the given width, then the string resource (ComposeHelpers.padTextContent). */
    @JvmStatic
    fun spacerThenString(modifier: Modifier, width: Float, composer: Composer, resId: Int, stringComposer: Composer): String =
        ComposeHelpers.padTextContent(modifier, width, composer, resId, stringComposer)

    /** Writes the node's composite key hash (ComposeHelpers.applyCompositeKeyHash). */
    @JvmStatic
    fun applyCompositeKeyHash(slotId: Int, composer: Composer, value: Int, setter: (Any?, Any?) -> Unit) =
        ComposeHelpers.applyCompositeKeyHash(slotId, composer, value, setter)
}
