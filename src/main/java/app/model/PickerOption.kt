package app.model

/** One choice of a picker row (ContentLambda3 kind 10): shown as "leading  title — detail", then an arrow. */
data class PickerOption(
    val leading: String,
    val title: String,
    val detail: String,
)
