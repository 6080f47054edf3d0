/*
 * Marks a progress state as failed, carrying a text reason.
 */
package app.repo

data class Failed(
    val reason: String
) : ProgressState()
