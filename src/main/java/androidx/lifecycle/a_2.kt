package androidx.lifecycle

/** Lifecycle's ViewModel: the owners typed a_2 hold the app's view models (RouteContentFactory, AsyncActionHandler, Listener). */
typealias a_2 = ViewModel
