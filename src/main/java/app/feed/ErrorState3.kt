/*
 * Error UI state holding a message, which toString reports alone.
 */
package app.feed

data class ErrorState3(val message: String) : UiState() {
    override fun toString(): String = "Error(message=$message)"
}
