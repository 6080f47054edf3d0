package logging

/** How severe a service's log line is. */
enum class Severity { DEBUG, INFO, WARN, ERROR }
