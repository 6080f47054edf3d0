package app.ui

/** The same library class as ca.z1_2, under the name these files import (one join, ca.z1_2). */
typealias z1_2 = ca.z1_2
