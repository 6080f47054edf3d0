package app.events

/** The same library class as b1.ue_2, under the name these files import (one join, b1.ue_2). */
typealias ue_2 = b1.ue_2
