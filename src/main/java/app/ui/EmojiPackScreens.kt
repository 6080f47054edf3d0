package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import joins.compose.callComposable

/** The emoji pack screen, with an explicit composer, under the class name the compiled callers use. */
object EmojiScreens {
    /**
     * A new emoji pack: its name; Create hands the trimmed name and the pack's emojis (none yet:
     * they are added in the pack's editor) to [onCreate]. The back arrow runs [onBack].
     */
    @Suppress("UNCHECKED_CAST")
    fun EmojiPackScreen(onCreate: Function2<*, *, *>, onBack: () -> Unit, composer: Composer, changed: Int) {
        val create = onCreate as (Any?, Any?) -> Any?
        callComposable(composer) {
            var name by remember { mutableStateOf("") }
            Column(modifier = Modifier.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
                    Text("New emoji pack")
                }
                OutlinedTextField(value = name, onValueChange = { name = it }, label = { Text("Name") },
                    singleLine = true, modifier = Modifier.fillMaxWidth())
                Button(onClick = { create(name.trim(), emptyList<Any?>()) }, enabled = name.isNotBlank()) { Text("Create") }
            }
        }
    }
}
