package app.events

/** The same library class as b1.p7_2, under the name these files import (one join, b1.p7_2). */
typealias p7_2 = b1.p7_2
