package logging

import service.Loggable

/** The tag that prefixes the service's log lines; null or blank for none. */
fun Loggable.logTag(): String? = tag
