package app.events

import androidx.compose.ui.text.font.FontWeight

/** Font weights under the names app.wallet.ui.ContentLambda reads: strong, the reply quote's author name (SemiBold, as the other emphasised names). */
object FontWeights {
    @JvmStatic
    val strong: FontWeight get() = FontWeight.SemiBold
}
