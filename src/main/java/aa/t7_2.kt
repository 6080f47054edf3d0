package aa

import androidx.compose.ui.text.font.FontWeight

/**
 * A named font weight that the compiled post editor (app.wallet.ui.PostEditorContent) reads for its
 * "post now" label, after touching FontWeight's companion (e3.k).
 */
object t7_2 {
    /** FontWeight.SemiBold */
    @JvmStatic
    fun b(): FontWeight = FontWeight.SemiBold
}
