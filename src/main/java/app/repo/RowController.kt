package app.repo

/** What a tap on an action row does with the row (ActionLambda kind 6's rows). */
fun interface RowController {
    fun onRowClick(row: Any?, options: RowOptions)
}
