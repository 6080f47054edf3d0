package app.feed

/** What a list's row does when tapped or long-pressed: hands the row's item on. */
class ListActionHandler(
    val onOpen: (Any?) -> Unit,
    val onLongPress: (Any?) -> Unit = {},
)
