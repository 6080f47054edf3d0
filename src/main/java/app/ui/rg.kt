package app.ui

/** The same library class as ca.rg, under the name these files import (one join, ca.rg). */
typealias rg = ca.rg
