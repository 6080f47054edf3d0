package app.ui

/** The same library class as ca.nf, under the name these files import (one join, ca.nf). */
typealias nf = ca.nf
