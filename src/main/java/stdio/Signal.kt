package stdio

/** The signal a child process is destroyed with. */
enum class Signal(val code: Int) {
    SIGTERM(15),
    SIGKILL(9),
}
