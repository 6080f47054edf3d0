package app.wallet.ui

/** A lazy list's item key (or content type) by index through a selector, under the name the list callbacks use. */
typealias ItemLambda2 = ItemsSource
