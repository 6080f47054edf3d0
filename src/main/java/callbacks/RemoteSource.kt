package callbacks

/** The numbered no-argument lambdas (app.remote.RemoteSource) under the package some screens import them from. */
typealias RemoteSource = app.remote.RemoteSource
