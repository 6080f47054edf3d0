package app.events

/** material3's Icon file (IconKt): b = Icon(imageVector, ...), a = Icon(painter, ...). */
typealias IconContent = b1.p7_2
