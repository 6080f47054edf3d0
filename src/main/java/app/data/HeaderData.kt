package app.data

/** A section header of a list: its title and an optional line under it (ContentLambda3 kind 12, app.ui.ne_2.l). */
data class HeaderData(
    val title: String,
    val subtitle: String? = null,
)
