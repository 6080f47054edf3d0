package app.wallet.ui

/** The markdown renderer's name for a code block's text. */
val CodeBlock.content: String get() = code
