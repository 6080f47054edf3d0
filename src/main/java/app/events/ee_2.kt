package app.events

/** The same library class as b1.ee_2 (material3's TabRow file), under the name these files import. */
typealias ee_2 = b1.ee_2
