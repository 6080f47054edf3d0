package app.events

/** The same library class as b1.la_2, under the name these files import (one join, b1.la_2). */
typealias la_2 = b1.la_2
