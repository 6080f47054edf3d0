/*
 * Shows an editable field bound to the view model's text flow, with Back and Done buttons under
 * it. Each keystroke goes to onTextChange.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.EditorViewModel
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** A text editor: the view model's text in a field, Back and Done below it. */
fun EditorScreen(viewModel: EditorViewModel, onBack: () -> Unit, onDone: () -> Unit, composer: Composer, changed: Int) {
    callComposable(composer) {
        // collectAsState subscribes while this is composed. The field changes only once
        // onTextChange moves the flow, so an edit the view model drops leaves the old text shown.
        val text = viewModel.text.collectAsState().value
        Column(modifier = Modifier.padding(16.dp)) {
            OutlinedTextField(value = text, onValueChange = viewModel::onTextChange, modifier = Modifier.fillMaxWidth())
            Row {
                // Neither button passes the text on.
                TextButton(onClick = onBack) { Text("Back") }
                Button(onClick = onDone) { Text("Done") }
            }
        }
    }
}
