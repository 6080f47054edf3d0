package screens

import app.wallet.ui.ButtonLambdas

/** The copy button's label (the QR dialog copies the shown key): ButtonLambdas' index 15, the "Copy" text. */
object CopyButtons {
    @JvmField
    val copyLabel: Any = ButtonLambdas.copyButtonContent
}
