package app.events

/** The same library class as b1.b8_2, under the name these files import (one join, b1.b8_2). */
typealias b8_2 = b1.b8_2
