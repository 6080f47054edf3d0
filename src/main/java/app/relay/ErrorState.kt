/*
 * Error variant of LoadState that carries a single message string.
 */
package app.relay

data class ErrorState(val message: String) : LoadState {
  override fun toString(): String = "Error(message=$message)"
}
