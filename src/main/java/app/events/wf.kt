package app.events

/** The same library class as b1.wf, under the name these files import (one join, b1.wf). */
typealias wf = b1.wf
