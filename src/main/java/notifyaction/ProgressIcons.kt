package notifyaction

/** The Tor notification's actions, in the order of their icons. */
enum class ProgressIcons {
    NEW_NYM, RESTART, STOP, PREVIOUS, NEXT;

    companion object {
        val all: List<ProgressIcons> get() = entries
    }
}
