package app.ui2

/**
 * The button label singletons app.ui2.TabContent reads under the compiled file's name (ButtonKt).
 */
object ButtonKt {
    /**
     * TabContent kind 1's text button label: that button clears its dialog's flag and runs the
     * action (ToggleAction mode 13); no caller of TabContent names the dialog, so the label is
     * the plain "Done" of NavComposables.
     */
    @JvmField
    val lambdaTwo: n1.b_2 = app.nav.NavComposables.doneLabel
}
