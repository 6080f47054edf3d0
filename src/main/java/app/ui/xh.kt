package app.ui

/** The same library class as ca.xh, under the name these files import (one join, ca.xh). */
typealias xh = ca.xh
