package app.events

/** The same library class as b1.v_2, under the name these files import (one join, b1.v_2). */
typealias v_2 = b1.v_2
