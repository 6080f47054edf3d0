package app.media

/**
 * The merged callback class that WispApp names app.media.t is MultiplexAdapter: t(25) is the
 * app's (empty) block for kmp-tor's environment builder.
 */
typealias t = MultiplexAdapter
