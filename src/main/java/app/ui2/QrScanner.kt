package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The QR reader under the names ui2's callers use (show, render: the same composable, called with
 * the result callback, the modifier, the prompt, the composer and the compiled flags). It hands on
 * to components.QrScannerScreen, the app's reader; a Cancel hands on null.
 */
object QrScanner {
    @JvmStatic
    fun show(onScanned: Function1<*, *>, modifier: Modifier?, prompt: String, composer: Composer, changed: Int, defaults: Int) {
        components.QrScannerScreen(onScanned, modifier, prompt, composer, changed, defaults)
    }

    @JvmStatic
    fun render(onScanned: Function1<*, *>, modifier: Modifier?, prompt: String, composer: Composer, changed: Int, defaults: Int) {
        components.QrScannerScreen(onScanned, modifier, prompt, composer, changed, defaults)
    }
}
