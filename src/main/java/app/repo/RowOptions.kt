package app.repo

/** How an action row shows its row: [label] gives its text (the row's own text by default). */
class RowOptions(val label: (Any?) -> String = { it.toString() })
