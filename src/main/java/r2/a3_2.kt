package r2

/** The window recomposer's lifecycle observer (Compose UI's WindowRecomposer observer). */
typealias a3_2 = androidx.lifecycle.LifecycleEventObserver
