package runtime

/** Compose's Updater.set step of a node emit: see runtime.NodeUpdater. */
typealias NodeUpdates = runtime.NodeUpdater
