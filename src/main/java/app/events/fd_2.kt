package app.events

/** The same library class as b1.fd_2, under the name these files import (one join, b1.fd_2). */
typealias fd_2 = b1.fd_2
