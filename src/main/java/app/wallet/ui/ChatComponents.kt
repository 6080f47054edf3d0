package app.wallet.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import joins.compose.callComposable
import joins.compose.isDefault

/** The chat components' state setters, called from the compiled action lambdas. */
object ChatComponents {
    /** Stores value in a boolean state. */
    @JvmStatic
    fun setBoolState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** Stores value in an int state (the selected match's index). */
    @JvmStatic
    fun setIntState(state: MutableIntState, value: Int) {
        state.intValue = value
    }

    /** A 64-character hex string (an event id or a public key in hex), as the chat search reads it. */
    @JvmField
    val HEX_PATTERN = Regex("^[0-9a-fA-F]{64}$")

    /**
     * A small label with [text] (FlaggedAction): the text on a rounded tinted surface. Bit 1 of
     * [defaults] set means no modifier was given.
     */
    @JvmStatic
    fun Badge(text: String, modifier: Modifier?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int) =
        callComposable(composer) {
            Surface(
                modifier = if (isDefault(defaults, 1) || modifier == null) Modifier else modifier,
                shape = RoundedCornerShape(4.dp),
                color = MaterialTheme.colorScheme.secondaryContainer,
            ) {
                Text(
                    text = text,
                    style = MaterialTheme.typography.labelSmall,
                    modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                )
            }
        }
}
