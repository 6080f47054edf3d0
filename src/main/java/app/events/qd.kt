package app.events

import androidx.compose.material3.TabPosition

/** material3's TabPosition (a tab's measured place in a TabRow), under the name the indicators cast to. */
typealias qd = TabPosition

/** The tab's left edge, in dp. */
val TabPosition.a: Float
    get() = left.value

/** The tab's width, in dp. */
val TabPosition.b: Float
    get() = width.value
