package stdio

/** kmp-process Stdio: how a child's standard stream is connected. */
enum class Stdio {
    INHERIT,
    PIPE,
    NULL,
}
