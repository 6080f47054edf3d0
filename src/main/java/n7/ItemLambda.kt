package n7

/** A lazy list's item key by index through a selector (app.wallet.ui.ItemKeyLambda), under the name the list callbacks use. */
typealias ItemLambda = app.wallet.ui.ItemKeyLambda
