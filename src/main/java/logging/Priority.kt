package logging

/** The priority a host's log line has. */
enum class Priority { DEBUG, INFO, WARN, ERROR }
