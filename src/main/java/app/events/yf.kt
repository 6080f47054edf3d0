package app.events

/** The same library class as b1.yf, under the name these files import (one join, b1.yf). */
typealias yf = b1.yf
