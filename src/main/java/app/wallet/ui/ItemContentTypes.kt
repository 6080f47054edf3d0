package app.wallet.ui

/** The content type of a lazy list's item by index, under the name the list rows use (none for every item). */
typealias ItemContentTypes = app.content.ContentTypeSelector
