package interaction

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/** A new MutableInteractionSource, which the caller remembers in its slot. */
object InteractionSources {
    @JvmStatic
    fun rememberNew(composer: Composer): MutableInteractionSource = MutableInteractionSource()
}
