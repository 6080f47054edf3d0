package app.viewmodel

/** A row of a list screen's results: an id (null while unknown), a title and a second line. */
data class ListEntry(
    val id: String?,
    val title: String,
    val subtitle: String? = null,
)
