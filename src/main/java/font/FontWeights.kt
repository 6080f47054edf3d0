package font

import androidx.compose.ui.text.font.FontWeight

/** Font weights under the names the follow list reads (a row's name in the emphasised weight). */
object FontWeights {
    @JvmStatic
    val emphasized: FontWeight get() = FontWeight.SemiBold
}
