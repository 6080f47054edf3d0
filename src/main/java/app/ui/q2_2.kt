package app.ui

/** The same library class as ca.q2_2, under the name these files import (one join, ca.q2_2). */
typealias q2_2 = ca.q2_2
