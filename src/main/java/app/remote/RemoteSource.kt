package app.remote

import app.ui2.FullScreenVideoStore

/**
 * One of the compiled code's numbered lambdas of no argument: 6 dismisses the full-screen video
 * (clears FullScreenVideoStore's request); 28 and 29 are NoteActions' default emoji providers, no
 * resolved custom emojis (an empty map) and no unicode emojis (an empty list); 4 is the mini
 * player handle's onDragEnd, which does nothing (the drag itself sets the state).
 */
class RemoteSource(val id: Int) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        4 -> Unit
        6 -> {
            FullScreenVideoStore.fullScreenRequests.value = null
            Unit
        }
        28 -> emptyMap<String, String>()
        29 -> emptyList<String>()
        else -> throw UnsupportedOperationException("RemoteSource $id")
    }
}
