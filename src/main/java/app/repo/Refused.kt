package app.repo

/** The command was refused, with a code and an optional message. */
data class Refused(val code: String, val message: String?) : CommandResult() {
}
