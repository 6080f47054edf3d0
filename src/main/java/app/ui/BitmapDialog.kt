/*
 * Shows an alert dialog whose body is the bitmap, 240 dp square, above its caption. It runs
 * through callComposable with the caller's composer. The Close button and a dismiss request both
 * call onDismiss.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** A dialog showing [bitmap] (a QR code) above [text]; closing it runs [onDismiss]. */
fun BitmapDialog(bitmap: Bitmap, text: String, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    callComposable(composer) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text("Close") } },
            text = {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The caption doubles as the image's content description, so screen readers
                    // announce the same text shown below it.
                    Image(bitmap.asImageBitmap(), contentDescription = text, modifier = Modifier.size(240.dp))
                    Text(text)
                }
            },
        )
    }
}
