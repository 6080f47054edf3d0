package app.nav

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The live stream route's message dialog parts over the message state: [kind] 0 the confirm
 * button ("OK" clears the message), 1 the message text.
 */
class DialogContent(val kind: Int, val message: MutableState<*>) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = if (kind == 0) {
            { TextButton(onClick = { (message as MutableState<Any?>).value = null }) { Text("OK") } }
        } else {
            { Text(message.value as String? ?: "") }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
