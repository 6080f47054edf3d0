package androidx.lifecycle

/** lifecycle's LifecycleOwner. */
typealias u = LifecycleOwner
