package text

import androidx.compose.ui.text.font.FontWeight

/** Font weights under the names these files read. */
object FontWeights {
    /** The weight of an emphasised button label (the wallet's "Next"): FontWeight.SemiBold. */
    @JvmStatic
    val buttonWeight: FontWeight get() = FontWeight.SemiBold
}
