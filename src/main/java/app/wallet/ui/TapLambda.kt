package app.wallet.ui

/**
 * Labels of ContentLambda3 selectors 20, 21 and 22's text buttons (their clicks are ClickLambda
 * kinds 4, 5 and 6). No file builds those selectors or click kinds, so the labels' texts are not
 * known (see [UnknownButtonLabel]). Not app.nav.TapLambda, which is a view model's click action.
 */
object TapLambda {
    @JvmField val firstButtonContent = n1.b_2(642534062, UnknownButtonLabel("ContentLambda3 selector 20"), false)
    @JvmField val secondButtonContent = n1.b_2(642549006, UnknownButtonLabel("ContentLambda3 selector 21"), false)
    @JvmField val thirdButtonContent = n1.b_2(642563004, UnknownButtonLabel("ContentLambda3 selector 22"), false)
}
