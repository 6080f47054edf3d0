package app.ui

/** The same library class as ca.wh, under the name these files import (one join, ca.wh). */
typealias wh = ca.wh
