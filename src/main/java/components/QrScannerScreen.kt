/*
 * Reads a QR code from a picture. A button opens the system content picker for images, the chosen
 * file is decoded to a bitmap, and zxing searches its pixels for a code. Results go to onScanned:
 * the decoded text on success, and null on Cancel or Back. A picture without a readable code
 * leaves the screen open and shows an error line under the buttons. Only decodeQr touches zxing.
 */
package components

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * A full-screen QR reader: [prompt] says what to scan; the code is read from a picture the user
 * picks (zxing) and its text goes to [onScanned]. Cancel and Back hand on null.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun QrScannerScreen(
    onScanned: Function1<*, *>,
    modifier: Modifier?,
    prompt: String,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    callComposable(composer) {
        // onScanned is cast to take a nullable String; a null modifier becomes the empty Modifier.
        QrScannerContent(onScanned as (String?) -> Any?, modifier ?: Modifier, prompt)
    }
}

@Composable
private fun QrScannerContent(onScanned: (String?) -> Any?, modifier: Modifier, prompt: String) {
    val context = LocalContext.current
    // Holds the latest failure text; it is set only when a chosen picture yields no code.
    var problem by remember { mutableStateOf<String?>(null) }
    // A null uri, which the picker returns when the user backs out, changes nothing. If the stream
    // is null or its bytes do not decode to a bitmap, decodeQr gets null and the error line
    // appears.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            val text = decodeQr(context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) })
            if (text != null) onScanned(text) else problem = "No QR code found in that picture"
        }
    }
    // System Back reports null, the same as Cancel.
    BackHandler { onScanned(null) }
    Box(modifier, contentAlignment = Alignment.Center) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(32.dp)
        ) {
            Text(prompt, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
            Button(onClick = { picker.launch("image/*") }) { Text(stringResource(R.string.wallet_scan_qr_code)) }
            problem?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            TextButton(onClick = { onScanned(null) }) { Text(stringResource(R.string.btn_cancel)) }
        }
    }
}

private fun decodeQr(bitmap: android.graphics.Bitmap?): String? {
    if (bitmap == null) return null
    // Holds one ARGB int per pixel, row after row; a 640 by 480 picture fills 307200 entries.
    val pixels = IntArray(bitmap.width * bitmap.height)
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    return try {
        MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    } catch (e: NotFoundException) {
        null
    }
}
