package app.events

/** The same library class as b1.xf, under the name these files import (one join, b1.xf). */
typealias xf = b1.xf
