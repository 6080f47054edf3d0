package app.ui

/** The same library class as ca.sc_2, under the name these files import (one join, ca.sc_2). */
typealias sc_2 = ca.sc_2
