package app.ui2

/** The dialog button content ComposeContentLambda (kind 10) names here: "Cancel". */
object IconComposables {
    @JvmField
    val buttonContent = app.nav.NavComposables.cancelLabel
}
