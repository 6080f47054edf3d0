package y9

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/** The remembered MutableInteractionSource of the compiled composables. */
object m1_2 {
    /** A new interaction source, kept in the composer's current slot (the caller found it empty). */
    @JvmStatic
    fun a(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }
}
