package app.ui

/** The same library class as ca.ai, under the name these files import (one join, ca.ai). */
typealias ai = ca.ai
