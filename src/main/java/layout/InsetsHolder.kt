package layout

import android.view.View
import androidx.core.graphics.Insets
import java.util.WeakHashMap

/**
 * Compose's window insets of one view, as the compiled screens read them (Compose keeps its own
 * holder internal): [ime] is the keyboard's space. [viewMap] holds the holder of each view.
 */
class InsetsHolder(@JvmField val ime: ImeInsets) {

    /** The keyboard's insets in pixels. */
    class ImeInsets(private val value: Insets) {
        fun insets(): Insets = value
    }

    companion object {
        @JvmField
        val viewMap: WeakHashMap<View, InsetsHolder> = WeakHashMap()
    }
}
