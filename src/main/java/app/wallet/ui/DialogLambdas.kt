package app.wallet.ui

/**
 * Composable contents of the lists screen's create controls (ContentLambda3 selectors 11 and 12):
 * textButtonContent is the create dialog's cancel label (that file's ButtonLambdas
 * cancelButtonContent3; AppController 22 closes the dialog), coloredButtonContent the floating
 * button's add icon described "Create" (ListScreenContents.createIcon; AppController 23 opens the
 * dialog).
 */
object DialogLambdas {
    @JvmField val textButtonContent = n1.b_2(1570351599, ButtonLambdas.cancelButtonContent3, false)
    @JvmField val coloredButtonContent = n1.b_2(1570383885, ListScreenContents.createIcon, false)
}
