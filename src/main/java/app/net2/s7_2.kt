package app.net2

/** The same library class as da.s7_2, under the name these files import (one join, da.s7_2). */
typealias s7_2 = da.s7_2
