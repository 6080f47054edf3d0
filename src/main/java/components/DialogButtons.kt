package components

import app.wallet.ui.ButtonLambdas

/** A dialog's confirm button label: ButtonLambdas' index 26, the "OK" text. */
object DialogButtons {
    @JvmField
    val confirmLabel: Any = ButtonLambdas.okButtonContent
}
