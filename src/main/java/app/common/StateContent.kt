package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.KeyboardHelper
import joins.compose.callComposable

/**
 * Composable content over one state, as a function of (composer, changed); [kind] selects the
 * content. Kind 5 is the body of NsecInputField's warning dialog: [state] holds whether the text
 * that raised it is a private key (nsec). Its button clears KeyboardHelper's flag, which closes
 * the dialog.
 */
class StateContent(private val kind: Int, private val state: MutableState<Boolean>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 clear and a skipping composer: nothing changed, the group is skipped.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            5 -> callComposable(composer) {
                Surface(modifier = Modifier.padding(16.dp), shape = MaterialTheme.shapes.large, tonalElevation = 6.dp) {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(24.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        Text("Private key detected", style = MaterialTheme.typography.titleLarge)
                        Text(
                            if (state.value) {
                                "This is a private key (nsec). Anyone who has it controls your account, so it was not entered. Never share or post it."
                            } else {
                                "This text looks like a private key. It was not entered."
                            },
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Button(onClick = { KeyboardHelper.nsecWarningShown.value = false }) {
                            Text("OK")
                        }
                    }
                }
            }
            else -> throw IllegalArgumentException("StateContent kind $kind")
        }
    }
}
