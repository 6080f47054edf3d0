package app.events

/** The same library class as b1.z2_2, under the name these files import (one join, b1.z2_2). */
typealias z2_2 = b1.z2_2
