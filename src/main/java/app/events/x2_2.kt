package app.events

/** The same library class as b1.x2_2, under the name these files import (one join, b1.x2_2). */
typealias x2_2 = b1.x2_2
