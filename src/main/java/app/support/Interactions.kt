package app.support

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/** remember { MutableInteractionSource() }'s first-composition half, as the compiled code calls it. */
object Interactions {
    /** A new interaction source, stored in the composer's current slot. */
    @JvmStatic
    fun a(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }
}
