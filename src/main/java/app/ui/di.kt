package app.ui

/** The same library class as ca.di, under the name these files import (one join, ca.di). */
typealias di = ca.di
