package app.ui

/** The same library class as ca.ng, under the name these files import (one join, ca.ng). */
typealias ng = ca.ng
