package app.ui2

/** The labels of a chat message's long-press menu: copy its text, share it. */
object MenuItemTexts {
    const val primary: String = "Copy text"
    const val secondary: String = "Share"
}
