package app.events

/** material3's FloatingActionButton file under the name app.ui.screen.ContentLambda imports: the b1.l7_2 adapter. */
typealias l7_2 = b1.l7_2
