package app.ui

/** The same library class as ca.ze, under the name these files import (one join, ca.ze). */
typealias ze = ca.ze
